/*
 * Binds one top-level comment row of a feed's comment list and handles what the user can do with
 * it: like, delete, reply through a dialog, open the commenter's profile and page in more replies.
 * bindData fills the row from a Comment and wires the listeners. It also pushes the comment's
 * reply list through the view model's commentData, and the observer rebuilds the nested reply
 * layout. The companion helpers run network calls in GlobalScope on the main dispatcher and change
 * the shared Comment and Feed objects on success; paging and reply deletion then call bindData
 * again on the same holder. Binding needs the adapter to have put a "feed" and an "adapter" entry
 * into the holder's values map first.
 */
package com.obtara.deji.ui.feed.holder

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.DeleteBottomDialog
import com.obtara.common_ui.util.DateUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ItemCommendBinding
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.await
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.retrofit.apiUrl
import com.obtara.deji.ui.feed.adapter.CommentAdapter
import com.obtara.deji.ui.feed.widget.VerticalCommentLayout
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.MyObserverException
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The holder is its own lifecycle and view-model owner: bindData passes it to ViewModelProvider
 * and LiveData.observe, and the helpers use its lifecycleScope.
 */
class FeedCommentItemViewHolder(override val mBinding:ItemCommendBinding) :
    BaseRegisterViewHolder<Comment, ItemCommendBinding>(mBinding) {


    /**
     * Runs again on the same holder after paging and reply deletion, so it must cope with repeated
     * calls on one row.
     */
    override fun bindData(data: Comment, payloads: List<Any?>) {
        // Both lookups throw a RuntimeException when the entry is missing or has the wrong type.
        val feed = values["feed"] as? Feed ?: throw RuntimeException("feed 为空")
        val adapter = values["adapter"] as? RegisterAdapter ?: throw RuntimeException("adapter 为空")
        val model = ViewModelProvider(this)[CommentViewModel::class.java]

        with(mBinding) {
            ivPic.setHeaderUrl(data.commenter?.headImage)
            ivPic.setCoverUrl(data.commenter?.headImageFrame)
            ivPic.setId(data.commenter?.userId)
            // Layout position 1 counts as the first comment row, so it gets no divider and no top
            // margin. Every later row gets the divider and a 19dp gap.
            if (layoutPosition == 1) {
                line.visibility = View.GONE
                rlRoot.addTopMargin(0)
            } else {
                line.visibility = View.VISIBLE
                rlRoot.addTopMargin(DensityUtils.dp2px(
                    BaseApplication.app, 19.0f))
            }
            // accountLevel "1" hides the badge. Level "2" shows the first icon, and any other
            // value, null included, shows the second icon.
            ivDresser.visibility =
                if ("1" == data.commenter?.accountLevel) View.GONE else View.VISIBLE
            ivDresser.setImageResource(if ("2" == data.commenter?.accountLevel) R.mipmap.ic_user_v else R.mipmap.ic_user_offical)
            tvCommenterNickName.text = data.commenter?.nickName
            tvAuth.visibility = if (data.isAuthor) View.VISIBLE else View.GONE
            // Content and the formatted comment time are merged into one spanned text by
            // CommentAdapter.
            tvContent.text = CommentAdapter.makeCommentSpanTime(data.content, DateUtil.dateFormat(data.commentTime))
            lbLike.setSelectState(data.isLike)
            tvLikeNum.text = StrUtil.getTenThousandNum(data.likeNum)

            tvMoreCommend.multiClickListener {
                moreClick(data, feed, this@FeedCommentItemViewHolder, payloads)
            }


            // A long press on the user's own comment offers to delete the top-level comment
            // (subPosition -1). On anyone else's comment it opens the reply dialog, like a tap.
            // Returning true consumes the event.
            tvContent.setOnLongClickListener {
                val isMyId = AppContext.getMemberId() == data.commenter?.userId
                if (isMyId) {
                    showDeleteBottomDialog(this@FeedCommentItemViewHolder, data, feed, adapter, payloads, -1)
                } else
                    model.showCommentDialog(mContext, feed, data, null)
                true
            }


            tvContent.multiClickListener {
                model.showCommentDialog(mContext, feed, data, null)
            }
            // The count and flag change locally first. For example, 9 likes and not liked becomes
            // 10 likes and liked. like() then sends likeComment because the flag is now true, or
            // unLikeComment when it is now false.
            arrayOf<View>(lbLike, tvLikeNum).multiClickListener {
                data.isLike = !data.isLike
                if (data.isLike) {
                    data.likeNum++
                } else {
                    data.likeNum--
                }
                tvLikeNum.text = StrUtil.getTenThousandNum(data.likeNum)
                lbLike.setSelectState(data.isLike)
                like(feed, this@FeedCommentItemViewHolder, data, -1, null)
            }
            // Profile clicks are only wired when a commenter exists, because the handler reads its
            // userId.
            if (data.commenter != null) {
                arrayOf<View>(ivPic, tvCommenterNickName).multiClickListener {
                    UserCenterActivity.start(mContext, data.commenter.userId)
                }
            }

            // The value is set before observing, so the new observer gets the current reply list
            // as soon as the holder's lifecycle is active.
            model.commentData.value = data.secondCommentList
            // Removes observers left by an earlier bind of this holder, so one value change does
            // not run several stale closures.
            model.commentData.removeObservers(this@FeedCommentItemViewHolder)
            model.commentData.observe(this@FeedCommentItemViewHolder) { list ->
                if (list != null && list.isNotEmpty()) {
                    verticalCommentLayout.visibility = View.VISIBLE
                    val size: Int = list.size
                    verticalCommentLayout.setTotalCount(size + 10)
                    verticalCommentLayout.isSaveEnabled = true
                    // Passes both this row's adapter position and its layout position to the
                    // nested layout.
                    verticalCommentLayout.setPosition(absoluteAdapterPosition)
                    verticalCommentLayout.setParentPosition(layoutPosition)
                    verticalCommentLayout.setOnCommentItemClickListener(object : VerticalCommentLayout.CommentItemClickListener {
                        override fun onLongClick(
                            layout: View,
                            bean: SecondComment,
                            position: Int,
                            subpos: Int
                        ) {
                            // subpos indexes data.secondCommentList. The delete dialog later uses
                            // it to pick the reply id and to remove the entry.
                            showDeleteBottomDialog(this@FeedCommentItemViewHolder, data, feed, adapter,  payloads, subpos)
                        }

                        override fun onLikeClick(
                            layout: View,
                            bean: SecondComment,
                            position: Int,
                            subpos: Int
                        ) {
                            // Nothing is toggled here before the call. like() picks likeComment or
                            // unLikeComment from bean.isLike as it stands.
                            like(feed, this@FeedCommentItemViewHolder, data, subpos, bean)
                        }

                        override fun onMoreClick(layout: View, position: Int) {
                            moreClick(data, feed, this@FeedCommentItemViewHolder, payloads)
                        }

                        override fun onItemClick(
                            view: View,
                            bean: SecondComment,
                            position: Int
                        ) {
                            model.showCommentDialog(mContext, feed, data, bean)
                        }
                    })
                    verticalCommentLayout.addCommentsWithLimit(list,size,false)
                    // The link shows replyNum minus the replies already loaded. For example,
                    // replyNum 15 with 3 loaded shows 12 and a visible link, while replyNum 3 with
                    // 3 loaded hides it.
                    tvMoreCommend.text= "查看" + (data.replyNum - list.size) + "条回复"
                    tvMoreCommend.visibility = if (data.replyNum > list.size.toSafe()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    // An empty or null list hides both the reply area and the link.
                    verticalCommentLayout.visibility = View.GONE
                    tvMoreCommend.visibility = View.GONE
                }
            }
        }
    }

    companion object{
        /**
         * Asks the server for the next page of replies, passing 10 as the count, and appends
         * whatever it returns to the comment.
         */
        private fun moreClick(
            comment: Comment,
            feed: Feed,
            holder: FeedCommentItemViewHolder,
            payloads: List<Any?>
        ) {
            GlobalScope.launch(Dispatchers.Main){
                // 以已加载的最后一条二级评论作为分页起点
                var time = System.currentTimeMillis() / 1000
                var replyId = "0"
                if (comment.secondCommentList.isNotEmpty()) {
                    time = comment.secondCommentList.last().commentTime
                    replyId = comment.secondCommentList.last().commentId.toSafe().toString()
                }
                try {
                    val observable = apiUrl.getSecondLevelComments(
                        AppContext.getMemberId(),
                        feed.feedId, feed.feedUser.userId, comment.commentId, time.toString(), 10,replyId
                    )
                    // Any failure here is thrown and handled by the catch below.
                    val list = observable.await(holder.mContext,true)
                    // An empty or null page leaves the comment and the row unchanged.
                    if (list != null && list.isNotEmpty()) {
                        comment.addSecondCommentList(list)
                        // The rebind runs in the holder's lifecycleScope, so it is cancelled if
                        // that lifecycle ends first.
                        holder.lifecycleScope.launch {
                            holder.bindData(comment, payloads)
                        }
                    }
                }catch (e:Throwable)
                {
                    // Only MyObserverException messages reach the user; other failures are dropped
                    // silently.
                    if (e is MyObserverException) {
                        e.message?.let { it.toast() }
                    }
                }
            }

        }
        /**
         * 删除评论
         */
        private fun deleteComment(
            holder: FeedCommentItemViewHolder,
            comment: Comment,
            feed: Feed,
            adapter: RegisterAdapter,
            payloads: List<Any?>,
            subPosition: Int,
            commentId: String?
        ) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val jsonObject = JsonObject()
                    // Level "1" marks a top-level comment (subPosition -1) and "2" marks a reply.
                    jsonObject.addProperty(
                        "level",
                        if (subPosition == -1) "1" else "2"
                    )
                    jsonObject.addProperty("commenterId", AppContext.getMemberId())
                    jsonObject.addProperty("commentId", commentId)
                    val observable = apiUrl.delComment(jsonObject)
                    observable.await(holder.mContext,true)
                    // Local state changes only after the server call returns without throwing.
                    if (subPosition == -1) {
                        val replyNum = comment.replyNum
                        // The feed count includes replies, so removing a top-level comment also
                        // subtracts its replies. For example, 20 with replyNum 4 leaves 15.
                        feed.commentNum = feed.commentNum - 1 - replyNum
                        adapter.removeData(comment)
                        // If only one item remains after the removal, the adapter is emptied
                        // entirely.
                        if (adapter.itemCount == 1) {
                            adapter.removeAllData()
                        }
                    } else {
                        // A reply deletion lowers both the feed total and this comment's reply
                        // count by one. The row is then redrawn through bindData.
                        feed.commentNum = feed.commentNum - 1
                        comment.replyNum = comment.replyNum  - 1
                        comment.secondCommentList.removeAt(subPosition)
                        holder.bindData(comment, payloads)
                    }
                }catch (e:Throwable)
                {
                    // A server-side MyObserverException shows its own message; any other failure
                    // shows a generic delete-failed toast.
                    if (e is MyObserverException)
                    {
                        e.message?.let { it.toast() }
                    }else{
                        "删除失败".toast()
                    }
                }
            }


        }

        /**
         * @param subPosition 二级评论下标，-1 表示一级评论
         */
        private fun showDeleteBottomDialog(
            holder: FeedCommentItemViewHolder,
            comment: Comment,
            feed: Feed,
            adapter: RegisterAdapter,
            payloads: List<Any?>,
            subPosition: Int
        ) {
            val dialog = DeleteBottomDialog(
                holder.mContext,
                holder.mContext.resources.getString(R.string.string_del_commend)
            )
            dialog.show()
            // The id is resolved when deletion is confirmed, so subPosition must be a valid index
            // into secondCommentList at that moment.
            dialog.setOnClickDeleteListener {
                val commentId =
                    if (subPosition == -1) comment.commentId else comment.secondCommentList[subPosition].commentId
                deleteComment(holder, comment, feed, adapter, payloads, subPosition, commentId)
            }
        }
        /**
         * Sends a like or an unlike request for a top-level comment (subPosition -1) or for the
         * reply passed as secondComment.
         */
        private fun like(
            feed: Feed,
            holder: FeedCommentItemViewHolder,
            comment: Comment,
            subPosition: Int,
            secondComment: SecondComment?
        ) {
            // Returns without sending anything when the feed has no author or the login/forbidden
            // check fails.
            if (feed.feedUser == null) return
            if (!ActivityUtil.checkUserLoginAndForbidden(holder.mContext)) return
            val jsonObject = JsonObject()
            jsonObject.addProperty("likerId", AppContext.getMemberId())
            jsonObject.addProperty("feedId", feed.feedId)
            // tm is in seconds.
            jsonObject.addProperty("tm", System.currentTimeMillis() / 1000)
            // When the target has no commenter, neither userId nor commentId is added and isLike
            // stays false.
            var isLike = false
            if (subPosition == -1) {
                if (comment.commenter != null) {
                    jsonObject.addProperty("userId", comment.commenter.userId)
                    jsonObject.addProperty("commentId", comment.commentId)
                    isLike = comment.isLike
                }
            } else {
                if (secondComment?.commenter != null) {
                    jsonObject.addProperty("userId", secondComment.commenter.userId)
                    jsonObject.addProperty("commentId", secondComment.commentId)
                    isLike = secondComment.isLike
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // For top-level comments, isLike is the state after the caller's toggle, so
                    // true means the user has just liked.
                    if (isLike){
                        val observable = apiUrl.likeComment(jsonObject)
                        observable.await(holder.mContext)
                    }else{
                        val observable = apiUrl.unLikeComment(jsonObject)
                        observable.await(holder.mContext)
                    }
                }catch (e:Throwable)
                {
                    // Error feedback and rollback run in the holder's lifecycleScope.
                    holder.lifecycleScope.launch {
                        if (e is MyObserverException)
                        {
                           e.message?.let { it.toast() }
                        }else{
                            "点赞失败，请重试".toast()
                        }
                        //点赞状态取反
                        if (subPosition == -1) {
                            // Only top-level rows are rolled back: the flag flips back and the
                            // like button is redrawn.
                            comment.isLike = !comment.isLike
                            holder.mBinding.lbLike.setSelectState(comment.isLike)
                        }
                    }
                }
            }

        }
    }
}
