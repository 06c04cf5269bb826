package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.databinding.FragmentEffectCropBinding
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.imageprocess.picker.bean.ImageItem

class MediaEffectCropFragment : AbstractDataBindingFragment<FragmentEffectCropBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_effect_crop
    }

    companion object {
        /**
         * Opens this screen through the to_effect destination. The items travel as a parcelable
         * list under the key "list", which the receiving side must read with the same key.
         */
        fun start(context: Context?, list: java.util.ArrayList<ImageItem>) {
            DJNavigationActivity.start(
                context,
                R.id.to_effect,
                bundle = bundleOf().apply {
                    putParcelableArrayList(
                        "list",
                        list
                    )
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
