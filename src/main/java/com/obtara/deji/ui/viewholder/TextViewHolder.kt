/*
 * Binds a TextBean onto a recycled simple text item, copying its text, size, color, margins, fold
 * settings, background, bold style, drawables and click handling onto the views. Each of these is
 * set on every bind, so nothing from a previously bound item carries over.
 */
package com.obtara.deji.ui.viewholder

import android.graphics.Typeface
import android.view.ViewGroup
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.mall.databinding.ItemTextSimpleBinding

class TextViewHolder(override val mBinding: ItemTextSimpleBinding) : BaseRegisterViewHolder<TextBean, ItemTextSimpleBinding>(mBinding) {

    override fun bindData(data: TextBean, payloads: List<Any>) {
        mBinding.text.text = data.text
        mBinding.text.textSize = data.textSize
        mBinding.text.setTextColor(mContext.resources.getColor(data.textColor))
        // The cast requires the parent to supply margin-capable params. Reassigning them below
        // makes the view apply the new margins.
        val layoutParams = mBinding.text.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.leftMargin = data.leftMargin
        layoutParams.topMargin = data.topMargin
        layoutParams.rightMargin = data.rightMargin
        layoutParams.bottomMargin = data.bottomMargin

        mBinding.text.layoutParams = layoutParams
        mBinding.text.setFoldLine(data.foldLine)
        mBinding.text.setFoldText(data.foldText)
        mBinding.text.setUnfoldText(data.unfoldText)
        mBinding.text.setFoldClickEnable(data.isFoldClickEnable)
        mBinding.root.setBackgroundColor(mContext.resources.getColor(data.backgroundColor))
        mBinding.text.minHeight = data.minHeight
        // Both bold mechanisms are reset first. Otherwise a recycled view that last showed a BOLD
        // or FAKE item would keep that weight for a NORMAL one.
        mBinding.text.typeface = Typeface.DEFAULT
        mBinding.text.paint.isFakeBoldText = false
        when (data.bold) {
            TextBoldStyle.BOLD -> {
                mBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            TextBoldStyle.FAKE -> {
                mBinding.text.paint.isFakeBoldText = true
            }
            TextBoldStyle.NORMAL -> {
            }
        }
        // Null sides clear any drawable left from the previous item.
        mBinding.text.setCompoundDrawablesWithIntrinsicBounds(data.drawableLeft, data.drawableTop, data.drawableRight, data.drawableBottom)
        if (data.clickAble) {
            addOnClickListener(mBinding.text)
        } else {
            multiClickListener(mBinding.text) { }
        }
    }
}
