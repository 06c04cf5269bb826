/*
 * Posts first-level comments and replies to a feed item from coroutines that the presenter
 * launches. Each method builds a JSON body, sends it with feedUrl and unwraps the response with
 * getOrThrow. It shows any prompt text as a toast and increments the feed's local comment count.
 * It then reports success to mView. Any exception thrown along the way is turned into a message
 * and code and sent to the matching failure callback. mView may be null, and then results are
 * dropped.
 */
package com.obtara.deji.ui.feed.presenter

import android.content.Context
import android.text.TextUtils

import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.feed.contract.CommentOperationContract
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

import kotlinx.coroutines.launch

class CommentOperationPresenter : CommentOperationContract.Presenter() {

    override fun comment(context: Context, feed: Feed, content: String) {
        launch {
            runCatching {
                val jObject = JsonObject()
                jObject.addProperty("feedId", feed.feedId)
                jObject.addProperty("feedUserId", feed.feedUser.userId)
                jObject.addProperty("commenterId", AppContext.getMemberId())
                jObject.addProperty("content", content)
                // The timestamp is in whole seconds as a string, so 1700000000123 ms becomes
                // "1700000000".
                jObject.addProperty("tm", (System.currentTimeMillis() / 1000).toString())
                val response = feedUrl.postFirstLevelComment(jObject)
                // A failed or unusable response throws here, which skips the toast and the count
                // change below.
                val data = response.getOrThrow(DJNetException)
                if (!TextUtils.isEmpty(data.promptText)) {
                    TaskToast.showTaskToastWithHtml(context, data.promptText)
                }
                // The count changes only on the in-memory Feed, and only after the server accepted
                // the comment.
                feed.commentNum += 1
                mView?.onRequestCommentSuccess(feed, data)
            }.onFailure {
                val (msg, code) = it.createMessageAndCode()
                mView?.onRequestCommentFailure(code, msg)
            }
        }
    }

    override fun commentComment(
        context: Context, feed: Feed, position: Int,
        comment: Comment, secondComment: SecondComment?, content: String
    ) {
        launch {
            runCatching {
                if (comment.commenter == null) {
                    // A reply needs the parent's commenter. Without one, this reports code 500
                    // with a fixed message and sends nothing. The "?: Unit" keeps the return value
                    // Unit when mView is null.
                    return@launch mView?.onRequestSubCommentFailure(
                        500,
                        "评论失败"
                    ) ?: Unit
                }
                val jObject = JsonObject()
                jObject.addProperty("feedId", feed.feedId)
                jObject.addProperty("feedUserId", feed.feedUser.userId)
                jObject.addProperty("commenterId", AppContext.getMemberId())
                jObject.addProperty("content", content)
                jObject.addProperty("tm", (System.currentTimeMillis() / 1000).toString())
                jObject.addProperty("firstLevelCommentId", comment.commentId)
                jObject.addProperty("firstLevelCommentUserId", comment.commenter.userId)
                // When replying to a reply, the target is that second-level comment. Otherwise the
                // reply targets the first-level comment itself, so both target fields always get a
                // value.
                if (secondComment != null) {
                    jObject.addProperty("replyTargetCommentUserId", secondComment.commenter.userId)
                    jObject.addProperty("replyTargetCommentId", secondComment.commentId)
                } else {
                    jObject.addProperty("replyTargetCommentUserId", comment.commenter.userId)
                    jObject.addProperty("replyTargetCommentId", comment.commentId)
                }
                val response = feedUrl.postSecondLevelComment(jObject)
                val data = response.getOrThrow(DJNetException)
                if (!TextUtils.isEmpty(data.promptText)) {
                    TaskToast.showTaskToastWithHtml(context, data.promptText)
                }
                feed.commentNum += 1
                // The caller's position is passed back unchanged so the view can find the row to
                // update.
                mView?.onRequestSubCommentSuccess(feed, position, data)
            }.onFailure {
                val (msg, code) = it.createMessageAndCode()
                mView?.onRequestSubCommentFailure(code, msg)
            }
        }
    }
}
