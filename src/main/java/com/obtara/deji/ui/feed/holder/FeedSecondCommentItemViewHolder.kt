/*
 * Binds a second-level reply row from a SecondCommentBean, which carries the reply together with
 * its parent comment and feed. Display is left to data binding through a CommentItemViewModel
 * scoped to the holder itself. Reply and like actions go through that model.
 */
package com.obtara.deji.ui.feed.holder

import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.hide
import android.view.View
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ItemCommendSecondBindBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.viewmodel.CommentItemViewModel
import com.obtara.deji.util.ex.toSafe

class FeedSecondCommentItemViewHolder(override val mBinding: ItemCommendSecondBindBinding)
    : BaseRegisterViewHolder<SecondCommentBean, ItemCommendSecondBindBinding>(mBinding) {

    override fun bindData(bean: SecondCommentBean, payloads: List<Any>) {

        val data = bean.data
        // A reply without a commenter is hidden. Visibility is set back explicitly because a
        // recycled row may have been hidden by an earlier bind.
        if (data.commenter == null) {
            mBinding.root.hide()
        } else {
            mBinding.root.visibility = View.VISIBLE
            val feed: Feed = bean.feed
            val comment = bean.comment
            // The holder is the ViewModel store owner, so a rebind gets the same model back, and
            // setSecondComment loads it with the new reply.
            val model = ViewModelProvider(this).get(CommentItemViewModel::class.java)
            model.setSecondComment(this, data)
            mBinding.comment = data
            mBinding.model = model
            mBinding.lifecycleOwner = this
            // Runs the bindings at once so the row shows the new reply at this bind, not on a
            // later frame.
            mBinding.executePendingBindings()

            // Tap and long press both start a reply to the parent comment.
            mBinding.tvContent.setOnClickListener {
                model.onClickReply(mContext, feed, comment)
            }
            mBinding.tvContent.setOnLongClickListener {
                model.onClickReply(mContext, feed, comment)
                true
            }

            arrayOf<View>(mBinding.lbLike, mBinding.tvLikeNum).multiClickListener {
                model.onClickSecondLike(mContext, data, feed.feedId.toSafe())
            }
        }
    }

}
