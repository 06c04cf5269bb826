/*
 * Fills one circle row in search results. It highlights the searched word in the circle name and
 * shows the icon, subscriber count and up to three feed previews. Subscribe taps go through
 * FeedViewModel, and the results come back on the shared FeedGlobalViewModel.circleSubscribe
 * stream. Only events whose id matches this circle are applied, to both the views and the
 * CircleFeedsVo. Tapping the row opens the circle home screen.
 */
package com.obtara.deji.ui.search.holder

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.getMainColor
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.url.StringUtil
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemSearchResultCircleTopicBinding
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse.CircleFeedsVo
import com.obtara.deji.util.ex.setUrlClip
import com.obtara.deji.util.ex.toSafe

class SearchResultCircleViewHolder(
    override val mBinding: ItemSearchResultCircleTopicBinding
) : BaseRegisterViewHolder<CircleFeedsVo, ItemSearchResultCircleTopicBinding>(mBinding) {
    override fun bindData(data: CircleFeedsVo, payloads: List<Any>) {
        val circleDrawable = ContextCompat.getDrawable(mContext,R.mipmap.ic_search_icon_circle)
        mBinding.searchResultName.text = StringUtil.highLightWord(
            data.circleName,
            data.word,
            getMainColor()
        )
        // setCompoundDrawables uses the existing bounds, so without this line the icon would have
        // zero size.
        circleDrawable?.setBounds(0,0,circleDrawable.intrinsicWidth,circleDrawable.intrinsicHeight)
        mBinding.searchResultFirstImg.setUrlClip(data.circleIcon,4)
        mBinding.searchResultName.setCompoundDrawables(circleDrawable,null,null,null)
        mBinding.searchResultSubscribeNum.text = String.format(mContext.getString(R.string.search_result_subscribe_num), StrUtil.getTenThousandNum(data.displayUserNum.toSafe()))
        val list = arrayListOf(mBinding.searchResultContentFirst,mBinding.searchResultContentSecond,mBinding.searchResultContentThird)
        var index = 0
        list.forEach {
            // Slots past the feed count are hidden, so two feeds fill at most the first two slots.
            // A feed with no URL in its first media entry also hides its slot.
            if(data.circleFeeds?.size.toSafe()>index){
                data.circleFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl?.let {i->
                    it.setUrlClip(data.circleFeeds!![index]?.ossList?.firstOrNull()?.ossUrl, DensityUtils.dp2px(BaseApplication.getApp() as Context,5))
                    it.show()
                }?:it.invisible()
            }else{
                it.invisible()
            }
            index++
        }
        mBinding.searchResultSubscribe.isFollow = data.subscribed.toSafe()
        // The holder itself is the ViewModelStoreOwner here, so the same owner yields the same
        // stored model on later binds.
        val model: FeedViewModel = ViewModelProvider(this@SearchResultCircleViewHolder)[FeedViewModel::class.java]

        // The branch reads data.subscribed at click time, so after the observer below flips that
        // flag, the next tap calls the opposite method.
        mBinding.searchResultSubscribe.multiClickListener(action = {
            if (data.subscribed.toSafe()) {
                model.unSubscribeCircle(mContext, data.circleId.toSafe(),data.displayUserNum.toSafe(),data.circleName.toSafe() )
            } else {
                model.subscribeCircle(mContext, data.circleId.toSafe(),data.displayUserNum.toSafe(),data.circleName.toSafe())
            }
        })

        // bindData runs again each time the holder is reused. Clearing this holder's observers
        // first leaves one observer, tied to the current data, instead of stacking ones that still
        // compare against earlier circles.
        FeedGlobalViewModel.circleSubscribe.removeObservers(this@SearchResultCircleViewHolder)
        FeedGlobalViewModel.circleSubscribe.observe(this@SearchResultCircleViewHolder){t->
            val (id, subscribe, addNum) = t
            // Writing into data keeps the new state if this item is bound again. addNum replaces
            // the shown count rather than being added to it.
            if (id == data.circleId) {
                data.subscribed = subscribe //订阅、取消订阅的状态
                data.displayUserNum = addNum
                mBinding.searchResultSubscribe.isFollow = subscribe
                mBinding.searchResultSubscribeNum.text = String.format(mContext.getString(R.string.search_result_subscribe_num), StrUtil.getTenThousandNum(addNum))

            }
        }
        mBinding.searchResultItem.multiClickListener(action = {
            CircleHomeActivity.start(mContext, data.circleId)
        })
    }

}
