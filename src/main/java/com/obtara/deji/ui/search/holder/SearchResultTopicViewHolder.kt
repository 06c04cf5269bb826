/*
 * Binds one topic entry from a fuzzy search response: the highlighted name with a leading icon, a
 * cover image, a formatted subscriber count, up to three feed previews and a subscribe toggle. A
 * click on the toggle calls FeedViewModel to subscribe or unsubscribe. The result comes back
 * through the shared FeedGlobalViewModel.topicSubscribe stream, whose observer updates both the
 * bound data and the views. A click elsewhere on the row opens the topic's home page.
 */
package com.obtara.deji.ui.search.holder

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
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
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.util.ex.setUrlClip
import com.obtara.deji.util.ex.toSafe

//搜索结果页 Topic 板块 item显示
class SearchResultTopicViewHolder(override val mBinding: ItemSearchResultCircleTopicBinding) :
    BaseRegisterViewHolder<SearchFuzzyMatchingResponse.TopicFeedsVo, ItemSearchResultCircleTopicBinding>(
        mBinding
    ) {


    override fun bindData(
        data: SearchFuzzyMatchingResponse.TopicFeedsVo, payloads: List<Any>
    ) {
        //高亮显示topic标题,@<你所搜索的topic>
        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_icon_topic)
        mBinding.searchResultName.text =
            StringUtil.highLightWord(data.topicName, data.word, getMainColor())
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the intrinsic size here; without this the icon would not show.
        drawable?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        mBinding.searchResultFirstImg.setUrlClip(
            data.topicBackgroundImage, 4
        )
        // If the icon resource could not be loaded, drawable is null and the left slot is left
        // empty.
        mBinding.searchResultName.setCompoundDrawables(drawable, null, null, null)
        mBinding.searchResultSubscribeNum.text = String.format(
            mContext.getString(R.string.search_result_subscribe_num),
            StrUtil.getTenThousandNum(data.subscribeNum.toSafe())
        )
        // Slot i shows the first image of feed i. For example, with two feeds that both have
        // images, the first two slots show and the third is made invisible.
        arrayListOf(
            mBinding.searchResultContentFirst,
            mBinding.searchResultContentSecond,
            mBinding.searchResultContentThird
        ).forEachIndexed { index, appCompatImageView ->
            run {
                // The size check guards get(index). A feed whose ossList is empty or has no URL
                // also leaves its slot invisible.
                if (data.topicFeeds?.size.toSafe() > index && data.topicFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl != null) {
                    appCompatImageView.apply {
                        setUrlClip(
                            data.topicFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl,
                            DensityUtils.dp2px(BaseApplication.getApp(), 5)
                        )
                        show()
                    }
                } else {
                    appCompatImageView.invisible()
                }
            }
        }
        mBinding.searchResultSubscribe.isFollow = data.subscribed.toSafe()

        // The holder itself acts as the ViewModelStoreOwner, so the FeedViewModel comes from the
        // store it provides.
        val model: FeedViewModel =
            ViewModelProvider(this@SearchResultTopicViewHolder).get(FeedViewModel::class.java)
        mBinding.searchResultSubscribe.multiClickListener {
            // data.subscribed is read at click time, so it follows any change made by the observer
            // below.
            if (data.subscribed.toSafe()) {
                model.unSubscribeTopic(
                    mContext,
                    data.topicId.toSafe(),
                    data.subscribeNum.toSafe().toInt(),
                    data.topicName.toSafe()
                )
            } else {
                model.subscribeTopic(
                    mContext,
                    data.topicId.toSafe(),
                    data.subscribeNum.toSafe().toInt(),
                    data.topicName.toSafe()
                )
            }
        }

        // Observers left over from an earlier bind are removed first. Otherwise a recycled holder
        // would also react to events for the topic it showed before.
        FeedGlobalViewModel.topicSubscribe.removeObservers(this)
        FeedGlobalViewModel.topicSubscribe.observe(this) {
            // Each event is a triple of topic id, subscribed state and new count. Only events for
            // this row's topicId change anything, and the stored data is updated so that a later
            // rebind stays consistent.
            if (it.first == data.topicId) {
                data.subscribed = it.second
                data.subscribeNum = it.third.toString()
                mBinding.searchResultSubscribe.isFollow = it.second
                mBinding.searchResultSubscribeNum.text = String.format(
                    mContext.getString(R.string.search_result_subscribe_num),
                    StrUtil.getTenThousandNum(it.third)
                )
            }
        }

        // Clicks on the row outside the subscribe button open the topic home for this topicId.
        mBinding.searchResultItem.multiClickListener {
            TopicHomeActivity.start(mContext, data.topicId)
        }

    }
}
