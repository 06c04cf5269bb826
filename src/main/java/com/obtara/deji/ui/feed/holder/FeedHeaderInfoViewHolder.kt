/*
 * Fills the detail row with the feed's place and its formatted time, and sends a lose-interest tap
 * to the view model's tip-off dialog.
 */
package com.obtara.deji.ui.feed.holder

import android.text.TextUtils
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.DateUtil
import com.obtara.deji.databinding.ItemFeedDetailInfoBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel

class FeedHeaderInfoViewHolder(override val mBinding: ItemFeedDetailInfoBinding) :
    BaseRegisterViewHolder<Feed, ItemFeedDetailInfoBinding>(mBinding) {
    override fun bindData(data: Feed, payloads: List<Any>) {
        mBinding.tvAddress.text = data.position
        // An empty or null position hides the view instead of leaving a blank line.
        mBinding.tvAddress.isGone = TextUtils.isEmpty(data.position)
        mBinding.tvFeedTime.text = DateUtil.dateFormat(data.feedTime)

        val viewModel =
            ViewModelProvider(this)[FeedViewModel::class.java]
        // The listener captures this bind's feed and its own holder-scoped view model.
        mBinding.tvFeedLoseInterest.multiClickListener {
            viewModel.showTipOffBottomDialog(mContext, data)
        }
    }
}
