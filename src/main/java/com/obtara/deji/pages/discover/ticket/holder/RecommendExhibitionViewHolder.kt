/*
 * Reuses the parent's recent-exhibition row binding for the more-exhibitions list, then hides the
 * time and sets the button to "查看".
 */
package com.obtara.deji.pages.discover.ticket.holder

import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.databinding.ItemTicketVenueRecentArtBinding
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse

/**
 * 展览列表 更多展览数据 格式
 * */
class RecommendExhibitionViewHolder(mBinding: ItemTicketVenueRecentArtBinding) :
    TicketRecentExhibitionViewHolder(mBinding) {

    // 数据填充补充
    override fun bindData(data: ExhibitionHallResponse.RecentExhibition, payloads: List<Any>) {
        // The parent binds first, so the two changes below override what it set.
        super.bindData(data, payloads)
        // 隐藏时间
        mBinding.tvArtTime.hide()
        // 更改按钮显示
        mBinding.tvArtBuy.text = "查看"
    }
}
