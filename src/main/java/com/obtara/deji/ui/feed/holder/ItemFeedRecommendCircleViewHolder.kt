/*
 * Binds a recommended-circle card in the feed, showing its icon, name, follow state, subscriber
 * count and three preview images. The follow button calls FeedViewModel to subscribe or
 * unsubscribe depending on data.isRelated. The shared FeedGlobalViewModel.circleSubscribe stream
 * writes each result back into the same Recommend object and redraws the button and count. Tapping
 * the card logs an event and opens CircleHomeActivity with the circle id.
 */
package com.obtara.deji.ui.feed.holder

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.databinding.ItemRecommendCircleBinding
import com.obtara.deji.feed.bean.Recommend
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class ItemFeedRecommendCircleViewHolder(
    override val mBinding: ItemRecommendCircleBinding,
) : BaseRegisterViewHolder<Recommend, ItemRecommendCircleBinding>(mBinding) {

    override fun bindData(data: Recommend,payloads:List<Any>) {
        // A non-empty payload returns at once, so partial updates leave the card untouched and
        // only a full bind redraws it.
        if(payloads.isNotEmpty()) return
        mBinding.cvBannerBg.setOutlineShadow(
            DensityUtils.dp2px(
                BaseApplication.getApp(), 10
            ), 0.3f, DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )
        if (data.recommendCircleVo != null) {

            // The holder itself is the ViewModelStoreOwner, so this FeedViewModel is scoped to the
            // holder rather than to the screen.
            val model = ViewModelProvider(this)[FeedViewModel::class.java]

            mBinding.ivPic.setCircleUrl(data.recommendCircleVo?.cirCleIcon)
            mBinding.tvName.text = data.recommendCircleVo.cirCleName.toSafe()

            if(data.isRelated.toSafe()){
                mBinding.fbRecommendCircle.showHasFollowedState()
            }else{
                mBinding.fbRecommendCircle.showFollowState()
            }

            // The count is formatted by StrUtil.getTenThousandNum and followed by a fixed suffix
            // meaning people have followed.
            mBinding.tvSubscribeNum.text = "${StrUtil.getTenThousandNum(data.recommendCircleVo.subscribeNum)} 人已关注"

            // Each emission is a triple of circle id, followed flag and new count. Only emissions
            // for this circle apply, and they also update data, so the next tap picks the right
            // action.
            FeedGlobalViewModel.circleSubscribe.observe(this){
                if(it.first == data.recommendCircleVo?.cirCleId){
                    data.isRelated = it.second.toSafe()
                    data.recommendCircleVo?.subscribeNum = it.third.toSafe()
                    if(it.second.toSafe()){
                        mBinding.fbRecommendCircle.showHasFollowedState()
                    }else{
                        mBinding.fbRecommendCircle.showFollowState()
                    }
                    mBinding.tvSubscribeNum.text = "${StrUtil.getTenThousandNum(data.recommendCircleVo?.subscribeNum.toSafe())} 人已关注"
                }
            }

            mBinding.fbRecommendCircle.multiClickListener {
                // isRelated is read at tap time, so after a follow arrives through the observer,
                // the next tap unsubscribes.
                if(data.isRelated){
                    model.unSubscribeCircle(
                        mContext, data.recommendCircleVo.cirCleId.toSafe(),data.recommendCircleVo.subscribeNum.toSafe(),data.recommendCircleVo.cirCleName.toSafe()
                    )
                }else{
                    model.subscribeCircle(
                        mContext, data.recommendCircleVo.cirCleId.toSafe(),data.recommendCircleVo.subscribeNum.toSafe(),data.recommendCircleVo.cirCleName.toSafe()
                    )
                }
            }

            mBinding.rlRecommendCircleRoot.multiClickListener {
                SenSorsHelper.interestedCircleClickEvent("", data.recommendCircleVo?.cirCleId)
                this.mContext.startActivity(
                    Intent(
                        this.mContext,
                        CircleHomeActivity::class.java
                    ).putExtra("circleId", data.recommendCircleVo?.cirCleId)
                )
            }

            // Only exactly three URLs fill the previews. A null list or any other size, for
            // example two URLs, gives all three images an empty URL instead.
            if (data.recommendCircleVo?.feedImageUrls != null && data.recommendCircleVo?.feedImageUrls?.size==3){
                mBinding.ivImage1.setUrl(data.recommendCircleVo.feedImageUrls[0])
                mBinding.ivImage2.setUrl(data.recommendCircleVo.feedImageUrls[1])
                mBinding.ivImage3.setUrl(data.recommendCircleVo.feedImageUrls[2])
            }else{
                mBinding.ivImage1.setUrl("")
                mBinding.ivImage2.setUrl("")
                mBinding.ivImage3.setUrl("")
            }
        }
    }
}
