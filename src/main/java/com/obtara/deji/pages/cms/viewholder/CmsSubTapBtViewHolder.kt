/*
 * Binds one sub-tab entry. A selected entry gets the tab background drawable and dark text, and an
 * unselected one gets no background and grey text. The title is then set, and clicks on the root
 * pass the entry and its adapter position to the registered listener.
 */
package com.obtara.deji.pages.cms.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemCmsSubTapBtBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.toSafe

// Tab 标签
class CmsSubTapBtViewHolder(override val mBinding: ItemCmsSubTapBtBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsNewPointTabVOList, ItemCmsSubTapBtBinding>(
        mBinding
    ) {

    override fun bindData(data: CmsResponse.CmsNewFloor.CmsNewPointTabVOList, payloads: List<Any>) {

        if (data.isSelect) {
            mBinding.tvDesc.setBackgroundResource(R.drawable.bg_tab_bg)
            mBinding.tvDesc.setTextColor(mContext.resources.getColor(R.color.black_33))
        } else {
            // Clearing the background is required because a recycled holder may still carry the
            // selected drawable.
            mBinding.tvDesc.background = null
            mBinding.tvDesc.setTextColor(mContext.resources.getColor(R.color.color_666D7F))
        }
        mBinding.tvDesc.text = data.tabtitle.toSafe()
        this@CmsSubTapBtViewHolder.multiClickListener(mBinding.root) {
            clickListener?.onDataSet(data, layoutPosition)
        }
    }

}
