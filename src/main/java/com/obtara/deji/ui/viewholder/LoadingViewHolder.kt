/*
 * Shows a loading row across the full width. The progress image's frame animation is started on
 * bind and stopped on unbind, so it runs only while bound.
 */
package com.obtara.deji.ui.viewholder

import android.graphics.drawable.AnimationDrawable
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding
import com.obtara.deji.base.bean.LoadingBean

class LoadingViewHolder(override val mBinding: ItemLoadingViewHolderBinding) : BaseRegisterViewHolder<LoadingBean, ItemLoadingViewHolderBinding>(mBinding) {

    /**
     * Overridden to true so this row takes the full span.
     */
    override var fullSpan: Boolean = true

    override fun unBindData() {
        (mBinding.progress?.drawable as AnimationDrawable).stop()
    }

    override fun bindData(data: LoadingBean, payloads: List<Any>) {
        // backgroundColor is a color value, not a resource id.
        mBinding.rlLoading.setBackgroundColor(data.backgroundColor)

        (mBinding.progress?.drawable as AnimationDrawable).start()
    }

}
