/*
 * Fills one recommended-topic row in search results. It shows the topic name with a topic icon at
 * its left and the subscriber count formatted through a string resource. It also shows up to three
 * preview images, each from the first media entry of one of the first three feeds. Tapping the row
 * opens the topic's home screen.
 */
package com.obtara.deji.ui.search.holder

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemSearchRecommendBinding
import com.obtara.deji.ui.search.model.SearchRecommendResponse.TopicFeedsVo
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.util.ex.setUrlClip
import com.obtara.deji.util.ex.toSafe

class SearchRecommendTopicViewHolder(
    override val mBinding: ItemSearchRecommendBinding
) : BaseRegisterViewHolder<TopicFeedsVo, ItemSearchRecommendBinding>(mBinding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: TopicFeedsVo, payloads: List<Any>) {

        val topicDrawable = ContextCompat.getDrawable(mContext,R.mipmap.ic_search_icon_topic)
        mBinding.searchRecommendName.text = data.topicName.toSafe()
        // Bounds must be set because setCompoundDrawables draws at the drawable's current bounds,
        // so without them the icon would have no size; a missing drawable is passed on as no icon.
        topicDrawable?.setBounds(0,0,topicDrawable.intrinsicWidth,topicDrawable.intrinsicHeight)
        mBinding.searchRecommendName.setCompoundDrawables(topicDrawable,null,null,null)
        mBinding.searchRecommendSubscribeNum.text = String.format(mContext.getString(R.string.search_result_subscribe_num), StrUtil.getTenThousandNum(data.subscribeNum.toSafe()))
        mBinding.searchRecommendSubscribeNum.compoundDrawablePadding = DensityUtils.dp2px(mContext, 6f)
        val list = arrayListOf(mBinding.searchRecommendContentFirst,mBinding.searchRecommendContentSecond,mBinding.searchRecommendContentThird)

        var index = 0
        list.forEach {
            // A slot whose index is past the feed count is hidden. With two feeds, slots 0 and 1
            // may show images and slot 2 is made invisible. A feed whose first media entry has no
            // URL also hides its slot.
            if(data.topicFeeds?.size.toSafe()>index){
                data.topicFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl?.let {i->
                    it.setUrlClip(data.topicFeeds!![index]?.ossList?.firstOrNull()?.ossUrl, DensityUtils.dp2px(BaseApplication.getApp() as Context,5))
                    it.show()
                }?:it.invisible()
            }else{
                it.invisible()
            }
            index++
        }
        mBinding.root.multiClickListener(action = {
            TopicHomeActivity.start(mBinding.root.context, data.topicId)
        })
    }

}
