/*
 * Sizes a horizontal spacer view to SpaceHBean.width and paints it with the bean's optional color,
 * or none.
 */
package com.obtara.deji.ui.viewholder

import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemSpaceHBinding

class SpaceHViewHolder(override val mBinding: ItemSpaceHBinding) :
    BaseRegisterViewHolder<SpaceHBean, ItemSpaceHBinding>(mBinding) {

    override fun bindData(data: SpaceHBean, payloads: List<Any>) {
        // Reassigning layoutParams after changing the width makes the view lay out at the new
        // size.
        var params=mBinding.itemSpace.layoutParams as ViewGroup.LayoutParams
        params.width=data.width
        mBinding.itemSpace.layoutParams=params
        // bgColor is a color value; null removes the background so a reused spacer drops an
        // earlier color.
        data.bgColor?.also {
            mBinding.itemSpace.setBackgroundColor(it)
        } ?:run {
            mBinding.itemSpace.background = null
        }
    }

}
