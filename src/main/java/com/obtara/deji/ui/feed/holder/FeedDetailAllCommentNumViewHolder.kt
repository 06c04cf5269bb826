/*
 * Shows the feed's total comment count as a header row and keeps it current: each bind stores the
 * feed, and one observer on FeedGlobalViewModel.feedCommentChange, added on the first bind,
 * redraws the text from whichever feed is stored.
 */
package com.obtara.deji.ui.feed.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.databinding.ItemDetailCommentNumBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.FeedGlobalViewModel

class FeedDetailAllCommentNumViewHolder(override val mBinding: ItemDetailCommentNumBinding)
    : BaseRegisterViewHolder<Feed, ItemDetailCommentNumBinding>(mBinding)
{
    private var mBoundData: Feed? = null
    /**
     * Keeps a rebind from adding a second observer.
     */
    private var mObserving = false

    override fun bindData(data: Feed, payloads: List<*>)
    {
        // The observer is tied to this holder and rereads the bound feed's commentNum on each change.
        val commentNum = { f: Feed -> "全部评论${StrUtil.getTenThousandNum(f.commentNum)}条" }
        //评论数量实时更新
        mBoundData = data
        if (!mObserving) {
            mObserving = true
            FeedGlobalViewModel.feedCommentChange.observeForever(this) {
                mBoundData?.let { mBinding.tvCommentNumTxt.text = commentNum(it) }
            }
        }
        mBinding.tvCommentNumTxt.text = commentNum(data)
    }
}
