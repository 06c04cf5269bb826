/*
 * Fills a footer row that spans all columns: the end text comes from desc, the footer height is
 * set to data.height in pixels, and the root gets a multi-click listener.
 */
package com.obtara.deji.ui.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.databinding.ItemFooterViewHolderBinding
import com.obtara.deji.base.bean.FooterBean

class FooterViewHolder(override val mBinding: ItemFooterViewHolderBinding) :
    BaseRegisterViewHolder<FooterBean, ItemFooterViewHolderBinding>(mBinding) {

    override var fullSpan: Boolean = true

    override fun bindData(data: FooterBean, payloads: List<*>) {
        mBinding.loadingEndText.setText(data.desc)
        mBinding.llFooter.layoutParams = mBinding.llFooter.layoutParams.apply {
            height = data.height
        }
        addMultiClickListener(mBinding.root)
    }

}
