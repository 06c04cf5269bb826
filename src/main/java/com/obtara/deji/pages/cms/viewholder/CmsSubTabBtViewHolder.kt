/*
 * Draws one sub-tab button, styled by its isCheck flag, and passes taps to the registered click
 * listener together with its layout position.
 */
package com.obtara.deji.pages.cms.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemCmsSubTapBtBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.toSafe

class CmsSubTabBtViewHolder(override val mBinding: ItemCmsSubTapBtBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsNewChildTabVOList, ItemCmsSubTapBtBinding>(mBinding) {


    override fun bindData(
        data: CmsResponse.CmsNewFloor.CmsNewChildTabVOList,
        payloads: MutableList<Any>
    ) {
        if (data.isCheck) {
            mBinding.tvDesc.setBackgroundResource(R.drawable.bg_tab_bg)
            mBinding.tvDesc.setTextColor(mContext.resources.getColor(R.color.black_33))
        } else {
            // The background is cleared on purpose, because this holder may have been showing a
            // checked tab before.
            mBinding.tvDesc.background = null
            mBinding.tvDesc.setTextColor(mContext.resources.getColor(R.color.color_666D7F))
        }

        mBinding.tvDesc.text = data.tabtitle.toSafe()
        mBinding.root.multiClickListener {
            // With no listener registered the tap does nothing, and the parent holder reads
            // layoutPosition as the index of the page to show.
            this.clickListener?.onDataSet(data, layoutPosition)
        }

    }
}
