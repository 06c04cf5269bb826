/*
 * Opens a reply dialog for a first-level comment or for one of its replies, and posts the typed
 * text as a second-level comment. showCommentDialog must run first, because it connects the
 * dialog's send callback to commentComment, which runs inside a coroutine launched by the view
 * model. On success, the caller's Feed and Comment objects are changed in place and the new reply
 * list is published through commentData. On failure, a toast is shown and the dialog stays open.
 */
package com.obtara.deji.ui.feed.holder

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.helper.await
import com.obtara.deji.retrofit.apiUrl
import com.obtara.deji.ui.feed.widget.InputTextMsgDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.MyObserverException
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class CommentViewModel: BaseViewModel() {
    /**
     * Emits the parent comment's secondCommentList after each successful reply; postValue lets the
     * coroutine deliver the update.
     */
    val commentData = MutableLiveData<List<SecondComment>>()

    fun showCommentDialog(mContext: Context,feed:Feed,data: Comment, secondComment: SecondComment?){
        // When the login/forbidden check fails, no dialog opens and the click event below is not
        // recorded.
        if (!ActivityUtil.checkUserLoginAndForbidden(mContext)) {
            return
        }
        val dialog = InputTextMsgDialog(mContext, R.style.dialog_center)
        // Because + binds tighter than if-else, only the reply branch gets the trailing colon.
        // Replying to reply author A gives the prefix then "A:", while replying to comment author
        // B gives the prefix then "B".
        dialog.setHint("回复 " + if (secondComment == null) data.commenter?.nickName.toSafe() else secondComment.commenter?.nickName.toSafe() + ":")
        dialog.setOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
            override fun onTextSend(text: String) {
                commentComment(mContext,feed,data,secondComment,text,dialog)
            }

            override fun dismiss() {}
        })

        dialog.show()

        // Records the reply click after the dialog is shown, passing the feed along with the
        // event.
        SenSorsHelper.feedPageClickEvent(
            "replyCommentClick",
            ConfigureHelper.getCurrentPageName("8"),
            ConfigureHelper.getCurrentPageTabName("8"),
            feed
        )

    }
    private fun commentComment(mContext: Context, feed: Feed, data: Comment, secondComment: SecondComment?, content:String, dialog:InputTextMsgDialog){
        launch {
            try {
                // Without the first-level commenter the request cannot name its target users, so
                // nothing is sent and the dialog stays open.
                if (data.commenter == null) {
                    return@launch
                }
                val jsonObject = JsonObject()
                jsonObject.addProperty("feedId", feed.feedId)
                jsonObject.addProperty("feedUserId", feed.feedUser.userId)
                jsonObject.addProperty("commenterId", AppContext.getMemberId())
                jsonObject.addProperty("content", content)
                // Timestamp in whole seconds as a string, e.g. 1700000123456 ms becomes
                // "1700000123".
                jsonObject.addProperty("tm", (System.currentTimeMillis() / 1000).toString())
                jsonObject.addProperty("firstLevelCommentId", data.commentId)
                jsonObject.addProperty("firstLevelCommentUserId", data.commenter.userId)
                // A reply to a reply targets that reply and its author. Otherwise the target is
                // the first-level comment itself, so both target fields are always sent.
                if (secondComment != null) {
                    jsonObject.addProperty(
                        "replyTargetCommentUserId",
                        secondComment.commenter.userId
                    )
                    jsonObject.addProperty("replyTargetCommentId", secondComment.commentId)
                } else {
                    jsonObject.addProperty("replyTargetCommentUserId", data.commenter.userId)
                    jsonObject.addProperty("replyTargetCommentId", data.commentId)
                }
                // A null result from await skips every update below and leaves the dialog open.
                apiUrl.postSecondLevelComment(jsonObject).await(mContext,true)?.let {

                    if (!TextUtils.isEmpty(it.promptText)) {
                        TaskToast.showTaskToastWithHtml(mContext,it.promptText)
                    }

                    // The feed total and the comment's reply count each grow by one, and the new
                    // reply is added to the comment before its list is published.
                    feed.commentNum+=1
                    data.addTopSecondCommentList(it)
                    data.replyNum+=1
                    dialog.dismiss()
                    commentData.postValue(data.secondCommentList)
                }
            }catch (e: Throwable) {
                // MyObserverException carries a message to show; any other failure shows a generic
                // failure toast.
                if (e is MyObserverException) {
                    e.message?.toast()
                }else{
                    "评论失败".toast()
                }
            }
        }
    }


}
