/*
 * Binds a CMS tab entry into a drawer card. The border always shows the entry's isCheck state.
 * Title, cover image and click handling are set only on a full bind.
 */
package com.obtara.deji.pages.discover.adapter

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.LayoutDiscoverDrawerCardItemBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class DiscoverBottomListViewHolder(override val mBinding: LayoutDiscoverDrawerCardItemBinding) :
    BaseRegisterViewHolder<CmsResponse.CmsNewFloor.CmsNewChildTabVOList, LayoutDiscoverDrawerCardItemBinding>(
            mBinding
    ) {

    override fun bindData(
            data: CmsResponse.CmsNewFloor.CmsNewChildTabVOList, payloads: List<Any>
    ) {
        mBinding.viewBorder.visibilityEnable(data.isCheck)

        // A bind with payloads only refreshes the border. A selection change therefore reloads no
        // image and re-registers no click listener.
        if (payloads.isNotEmpty()) {
            return
        }

        mBinding.tvTitle.text = data.tabtitle.toSafe()
        mBinding.ivCover.setUrl(data.childTabImg)
        addMultiClickListener(mBinding.root)
    }
}
