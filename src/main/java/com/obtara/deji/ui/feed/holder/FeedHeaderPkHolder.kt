/*
 * Binds a PK feed card in detail mode. It shows a tag animation and ties a holder-scoped
 * FeedPKViewModel to data binding. Circle and topic links appear only when their names are
 * present.
 */
package com.obtara.deji.ui.feed.holder

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemFeedListPkViewBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel
import com.obtara.deji.widget.ViewBindingEx

class FeedHeaderPkHolder(override val mBinding: ItemFeedListPkViewBinding) :
    BaseRegisterViewHolder<Feed, ItemFeedListPkViewBinding>(mBinding) {
    override fun bindData(data: Feed, payloads: List<Any>) {
        // Any payload skips the rebind entirely, leaving the card as it was.
        if(payloads.isNotEmpty()) return

        ViewBindingEx.feedLottie(mBinding.lvFeedTag, data)

        val viewModel =
            ViewModelProvider(this)[FeedPKViewModel::class.java]
        viewModel.setFeed(
            this, data,
            "FEED_DETAIL"
        )
        viewModel.setIsInDetail(true, null)
        mBinding.feed = data
        mBinding.model = viewModel
        mBinding.lifecycleOwner = this


        // Flushes the bindings now, so the views show this feed before the visibility changes
        // below are applied.
        mBinding.executePendingBindings()

        mBinding.pkFeedCircleDetail.isVisible = !TextUtils.isEmpty(data.circleName)
        mBinding.pkFeedTopicDetail.isVisible = !TextUtils.isEmpty(data.topicName)
    }
}
