/*
 * Sizes a vertical spacer view to SpaceBean.height and paints it with the bean's optional color,
 * or none.
 */
package com.obtara.deji.ui.viewholder

import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemSpaceBinding

class SpaceViewHolder(override val mBinding: ItemSpaceBinding) :
    BaseRegisterViewHolder<SpaceBean, ItemSpaceBinding>(mBinding) {

    override fun bindData(data: SpaceBean, payloads: List<Any>) {
        // Reassigning layoutParams after changing the height makes the view lay out at the new
        // size.
        var params=mBinding.itemSpace.layoutParams as ViewGroup.LayoutParams
        params.height=data.height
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
