/*
 * Shows the activity_my_rights layout through a data-binding base activity; initView is empty, so
 * the screen displays only what that layout defines.
 */
package com.obtara.deji.ui.mine

import android.os.Bundle
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.R
import com.obtara.deji.databinding.ActivityMyRightsBinding

class MyRightsActivity : AbstractDataBindingActivity<ActivityMyRightsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_rights
    }

}
