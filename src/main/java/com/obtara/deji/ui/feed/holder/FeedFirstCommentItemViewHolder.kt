/*
 * Binds one comment row: when a commenter is present, the row is shown and its clicks are routed
 * to a CommentItemViewModel kept by this holder, which also serves as the binding's lifecycle
 * owner; without a commenter, the row is hidden.
 */
package com.obtara.deji.ui.feed.holder

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ItemCommendFirstBinding
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel
import com.obtara.deji.util.ex.toSafe

class FeedFirstCommentItemViewHolder(override val mBinding: ItemCommendFirstBinding) : BaseRegisterViewHolder<Comment, ItemCommendFirstBinding>(mBinding) {
    override fun bindData(data: Comment, payloads: List<Any>) {
        data.commenter?.let {
            // Restores visibility, since a recycled row may have been hidden by the null-commenter
            // branch.
            mBinding.root.visibility = View.VISIBLE
            // Throws if values holds no Feed under "feed", so the caller must supply it before
            // binding.
            val feed = values["feed"] as? Feed ?: throw RuntimeException("feed 为空")
            val model = ViewModelProvider(this).get(CommentItemViewModel::class.java)
            model.setComment(this, data)

            mBinding.comment = data
            mBinding.model = model
            mBinding.lifecycleOwner = this
            mBinding.executePendingBindings()

            mBinding.tvContent.setOnClickListener {
                model.onClickReply(mContext, feed, data)
            }
            // A long press runs the same reply action and returns true to consume the event.
            mBinding.tvContent.setOnLongClickListener {
                model.onClickReply(mContext, feed, data)
                true
            }
            // The like icon and its count share one like handler.
            arrayOf<View>(mBinding.lbLike, mBinding.tvLikeNum).multiClickListener {
                model.onClickLike(mContext, data, feed.feedId.toSafe())
            }
        } ?: hide(mBinding.root)


    }
}
