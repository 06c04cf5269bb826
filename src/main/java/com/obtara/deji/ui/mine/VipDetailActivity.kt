/*
 * Routes /user/vip to a data-binding screen built from activity_vip_detail. initView only calls
 * initTitile, which is empty, and a RegisterAdapter is created when the activity is constructed.
 */
package com.obtara.deji.ui.mine

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.R
import com.obtara.deji.databinding.ActivityVipDetailBinding

@Route(path = "/user/vip")
class VipDetailActivity : AbstractDataBindingActivity<ActivityVipDetailBinding>() {

    val adapter: RegisterAdapter = RegisterAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        initTitile()
    }

    private fun initTitile() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_detail
    }
}
