/*
 * Binds a feed item to a layout whose included sections (user header, body, like and interaction
 * row) all share one FeedPKViewModel, which is fetched from this holder's own ViewModel store. The
 * holder's values map supplies "type" and "associationId", and these decide whether the circle and
 * topic labels show. Full binds rebuild everything, while payload-only updates are ignored here.
 */
package com.obtara.deji.ui.feed.holder

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemFeedListPkBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel

class FeedPkViewHolder(override val mBinding: ItemFeedListPkBinding) :
    BaseRegisterViewHolder<Feed, ItemFeedListPkBinding>(mBinding) {
    override fun bindData(data: Feed, payloads: List<Any>) {
        // A partial update carrying payloads leaves the existing binding untouched, so any
        // payload-driven change must be applied elsewhere.
        if (payloads.isNotEmpty()) return
        val type: String? = values["type"]?.toString()
        val associationId: String? = values["associationId"]?.toString()
        // The provider returns the ViewModel already stored for this holder if one exists, so
        // rebinding reuses it and setFeed overwrites its state.
        val viewModel = ViewModelProvider(this)[FeedPKViewModel::class.java]
        viewModel.setFeed(
            this, data,
            type
        )
        viewModel.setIsInDetail(
            false,
            associationId
        )
        mBinding.pkFeedInteractiveOperation.model = viewModel
        mBinding.model = viewModel
        mBinding.lifecycleOwner = this
        // Flushing the bindings now lets the recycled row show the new data at once instead of on
        // the next frame.
        mBinding.executePendingBindings()
        mBinding.pkFeedInteractiveOperation.apply {
            includeLike.model = viewModel
            includeLike.feed = data
        }

        //feed user区域
        mBinding.pkFeedUser.apply {
            feed = data
            user = data.feedUser
            model = viewModel
            lifecycleOwner = this@FeedPkViewHolder
            executePendingBindings()
        }

        //feed标题，详情，图片
        mBinding.pkFeed.apply {
            feed = data
            model = viewModel
            lifecycleOwner = this@FeedPkViewHolder
            executePendingBindings()
        }
        // The circle label is hidden when it has no name, or when type is "2" or "3" and the
        // associationId matches the feed's circleId; for example, associationId "10" with circleId
        // "10" gives GONE.
        if (type != "2" && type != "3") {
            mBinding.pkFeed.pkFeedCircleDetail.visibility =
                if (TextUtils.isEmpty(data.circleName)) View.GONE else View.VISIBLE
        } else {
            mBinding.pkFeed.pkFeedCircleDetail.visibility =
                if (TextUtils.isEmpty(data.circleName) || associationId == data.circleId) View.GONE else View.VISIBLE
        }

        // The same rule applies to the topic label for type "4" or "5", comparing associationId
        // with topicId.
        if (type != "4" && type != "5") {
            mBinding.pkFeed.pkFeedTopicDetail.visibility =
                if (TextUtils.isEmpty(data.topicName)) View.GONE else View.VISIBLE
        } else {
            mBinding.pkFeed.pkFeedTopicDetail.visibility =
                if (TextUtils.isEmpty(data.topicName) || associationId == data.topicId) View.GONE else View.VISIBLE
        }
    }
}
