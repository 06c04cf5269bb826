/*
 * Binds a LineBean to a divider row, copying its left and right margins onto the line view and
 * painting the row from an optional color resource.
 */
package com.obtara.deji.ui.viewholder

import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemLineBinding
import com.obtara.deji.base.bean.LineBean

class LineViewHolder(override val mBinding: ItemLineBinding) :
    BaseRegisterViewHolder<LineBean, ItemLineBinding>(mBinding) {

    override fun bindData(data: LineBean, payloads: List<Any>) {
        // The cast assumes the parent layout supplies MarginLayoutParams. Reassigning layoutParams
        // applies the new margins.
        val marginLayoutParams=mBinding.line.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin=data.leftMargin
        marginLayoutParams.rightMargin=data.rightMargin
        mBinding.line.layoutParams=marginLayoutParams
        // background is a color resource id resolved through the context; null clears a background
        // left from an earlier bind.
        data.background?.also {
            mBinding.root.setBackgroundColor(mContext.resources.getColor(it))
        } ?: run {
            mBinding.root.background = null
        }
    }

}
