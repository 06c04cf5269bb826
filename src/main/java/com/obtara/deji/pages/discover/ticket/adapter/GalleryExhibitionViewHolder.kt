/*
 * Binds one exhibition to a gallery card: main picture, visitor avatars, interest count and heart
 * icon. A heart click forwards the exhibition id, flag and count to the view model's doLikeStatus
 * and logs an analytics event. Each holder also observes the view model's shared
 * exhibitionLikeStatus stream from construction on. When a pushed pair's first value matches the
 * currently bound exhibition id, the holder marks the card as wanted. mData links the two paths:
 * onBindView sets it, and the observer reads it to skip events meant for other cards.
 */
package com.obtara.deji.pages.discover.ticket.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ItemExhibitionGalleryItemBinding
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.pages.discover.ticket.model.ExhibitionBannerViewModel
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class GalleryExhibitionViewHolder(
    val mBinding: ItemExhibitionGalleryItemBinding,
    val model: ExhibitionBannerViewModel,
    val lifecycle: LifecycleOwner
) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Null until the first bind; until then the observer ignores every event.
     */
    private var mData: TicketExhibitionResponse.Exhibition? = null

    init {
        // Registered once per holder, not per bind, so a recycled holder reacts for whichever
        // exhibition it shows now.
        ExhibitionBannerViewModel.exhibitionLikeStatus.observeForever(lifecycle) {
            mData?.let { data ->
                if (it.first == data.exhibitionId) {
                    // Mutates the bound item itself, so a later onBindView of the same item shows
                    // the updated flag and count.
                    data.wantSeeflag = true
                    mBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart_s)
                    mBinding.userHeaders.iWant()
                    data.wantSeeRealCount = it.second
                    mBinding.tvLikeNum.text = StrUtil.getTenThousandNum(data.wantSeeRealCount.toSafe()) + "人想看"
                }
            }
        }
    }

    fun onBindView(data: TicketExhibitionResponse.Exhibition, position: Int, size: Int) {
        mData = data
        mBinding.ivImg.setUrl(data.exhibitionMainPicture3)
        data.wantSeeMemberHeadList?.let {
            if (it.isNotEmpty()) {
                // Avatar size is 24dp converted to pixels against the application context.
                mBinding.userHeaders.setData(it.map { it.toSafe() }, DensityUtils.dp2px(BaseApplication.getApp(), 24), 5)
            }
        }
        mBinding.tvLikeNum.text = StrUtil.getTenThousandNum(data.wantSeeRealCount.toSafe()) + "人想看"
        if (data.wantSeeflag.toSafe()) {
            mBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart_s)
        } else {
            mBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart)
        }

        // Replaced on every bind, so the click always acts on the item captured by the latest
        // bind.
        mBinding.ivHeart.multiClickListener {
            model.doLikeStatus(
                it.context, data.exhibitionId.toSafe(), data.wantSeeflag.toSafe(), data.wantSeeRealCount.toSafe()
            )
            SenSorsMallHelper.exhibitionDetailsClick(data?.exhibitionId.toSafe(),data?.exhibitionName.toSafe(),"收藏")
        }
    }
}
