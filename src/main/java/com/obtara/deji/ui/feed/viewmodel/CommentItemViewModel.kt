/*
 * Holds the display state and the actions for a single row of a feed's comment list, for both
 * top-level and reply comments. setComment or setSecondComment must run first: it fills the ids
 * and user, publishes the initial like count, like flag and content, and subscribes to the shared
 * FeedGlobalViewModel streams. The like handlers update the row before the request is sent, then
 * roll the count back if the request throws. Reply and delete go through a dialog, send a JSON
 * request, and report the result on FeedGlobalViewModel so that other screens can refresh.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.DeleteBottomDialog
import com.obtara.common_ui.util.DateUtil
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.bean.request.CommentLikeRequest
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.helper.await
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.retrofit.apiUrl
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.feed.adapter.CommentAdapter
import com.obtara.deji.ui.feed.widget.InputTextMsgDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.errorToast
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One instance backs one comment row, and the row is bound through the LiveData fields below.
 */
class CommentItemViewModel : BaseViewModel() {

    /**
     * Holds already formatted text, not a number, and starts at "0" until a comment is bound.
     */
    val likeNum = MutableLiveData<String>("0")
    /**
     * The like handlers read this to learn the state before the tap.
     */
    val didILike = MutableLiveData<Boolean>()
    val content = MutableLiveData<SpannableString>()

    /**
     * Set only by the two setters, so onClickReply and showCommentDialog fail on this access if
     * neither setter has run.
     */
    lateinit var userInfo: UserInfo
    var userId = ""
    var id = ""
    /**
     * Chooses the "level" value sent when the comment is deleted: false gives "1", true gives "2".
     */
    var isSubComment = false
    /**
     * Positive counts are formatted by StrUtil.getTenThousandNum, while zero or a negative count
     * shows defaultNum, so a count of -1 displays as "0".
     */
    private fun (Long).like(defaultNum: String): String{
        return if (this > 0) {
            StrUtil.getTenThousandNum(this)
        } else {
            defaultNum
        }
    }
    //一级评论设置
    fun setComment(lifecycleOwner:LifecycleOwner, comment : Comment) {
        isSubComment = false
        id = comment.commentId
        userInfo = comment.commenter
        userId = userInfo.userId.toSafe()
        likeNum.postValue(comment.likeNum.like("0"))
        didILike.postValue(comment.isLike)
        content.postValue(CommentAdapter.makeCommentSpanTime(comment.content, DateUtil.dateFormat(comment.commentTime)))

        // Keeps this row in step with likes made on the same comment in other rows or on other
        // screens.
        FeedGlobalViewModel.commentLike.observeForever(lifecycleOwner) {
            // An update equal to this row's own comment is ignored. Otherwise, an update with the
            // same commentId copies likeNum and isLike into the bound comment and republishes
            // them.
            if (it == comment)
                return@observeForever

            if(it.commentId == comment.commentId){
                comment.likeNum = it.likeNum
                comment.isLike = it.isLike
                didILike.postValue(comment.isLike)
                likeNum.postValue(comment.likeNum.like("0"))
            }
        }
    }
    //二级评论设置，绑定数据的方式
    fun setSecondComment(lifecycleOwner:LifecycleOwner, comment : SecondComment) {
        isSubComment = true
        id = comment.commentId
        userInfo = comment.commenter
        userId = userInfo.userId.toSafe()
        likeNum.postValue(comment.likeNum.like("0"))
        didILike.postValue(comment.isLike)
        content.postValue(CommentAdapter.makeCommentSpanTime(comment.content, DateUtil.dateFormat(comment.commentTime)))

        FeedGlobalViewModel.commentSecondLike.observeForever(lifecycleOwner) {
            if (it == comment)
                return@observeForever
            if(it.commentId == comment.commentId){
                comment.likeNum = it.likeNum
                comment.isLike = it.isLike
                didILike.postValue(comment.isLike)
                likeNum.postValue(comment.likeNum.like("0"))
            }
        }
    }

    /**
     * Updates the row before the server replies. For example, an unliked count of 5 shows 6 at
     * once, and goes back to 5 if the request throws.
     */
    fun onClickLike(context: Context, comment: Comment, feedId: String) {
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return

        // currentLike is the state before the tap, and it chooses both the local change and which
        // endpoint to call.
        val currentLike = didILike.value.toSafe()
        if(currentLike){
            //点了赞
            this.likeNum.postValue(comment.also { it.likeNum-- }.likeNum.like("0"))
        }else{
            //取消赞
            this.likeNum.postValue(comment.also { it.likeNum++ }.likeNum.like("0"))
        }

        // Both didILike and the comment object are flipped, so a later tap sees the new state.
        this.didILike.postValue(!currentLike)
        comment.isLike = !currentLike

        GlobalScope.launch(Dispatchers.Main){
            try {
                if(currentLike){
                    //取消赞了
                    feedUrl.unLikeComment(CommentLikeRequest(feedId, id, userId))
                }else{
                    feedUrl.likeComment(CommentLikeRequest(feedId, id, userId))
                }
                // This is reached only after the request succeeds, and it lets other rows bound to
                // the same commentId pick up the new count.
                FeedGlobalViewModel.commentLike.postValue(comment)
            }catch (e : Throwable){
                // Rolls back the flag and moves the count back by one in the opposite direction to
                // the earlier change.
                didILike.postValue(currentLike)
                if (!currentLike)
                    this@CommentItemViewModel.likeNum.postValue(comment.also { it.likeNum-- }.likeNum.like("0"))
                else
                    this@CommentItemViewModel.likeNum.postValue(comment.also { it.likeNum++ }.likeNum.like("0"))
            }
        }
    }

    /**
     * Does the same as onClickLike for reply comments, but it publishes on commentSecondLike and
     * makes no login check first.
     */
    fun onClickSecondLike(context: Context, comment: SecondComment, feedId: String) {
        val currentLike = didILike.value.toSafe()
        if(currentLike){
            //点了赞
            this.likeNum.postValue(comment.also { it.likeNum-- }.likeNum.like("0"))
        }else{
            //取消赞
            this.likeNum.postValue(comment.also { it.likeNum++ }.likeNum.like("0"))
        }

        this.didILike.postValue(!currentLike)
        comment.isLike = !currentLike
        // The request and the rollback run inside the launch provided by BaseViewModel.
        launch{
            try {
                if(currentLike){
                    //取消赞了
                    feedUrl.unLikeComment(CommentLikeRequest(feedId, id, userId))
                }else{
                    feedUrl.likeComment(CommentLikeRequest(feedId, id, userId))
                }
                FeedGlobalViewModel.commentSecondLike.postValue(comment)
            }catch (e : Throwable){
                didILike.postValue(currentLike)
                if (!currentLike)
                    this@CommentItemViewModel.likeNum.postValue(comment.also { it.likeNum-- }.likeNum.like("0"))
                else
                    this@CommentItemViewModel.likeNum.postValue(comment.also { it.likeNum++ }.likeNum.like("0"))
            }
        }
    }

    fun onClickUserHeader(view: View){
        ActivityUtil.startUserCenterActivity(view.context, userId)
    }

    /**
     * Tapping your own comment (when the member id equals the commenter's userId) offers deletion,
     * and tapping anyone else's opens a reply box.
     */
    fun onClickReply(context: Context, feed: Feed, data: Comment) {
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return
        if (AppContext.getMemberId() == userId) {
            deleteComment(context)
        } else {
            showCommentDialog(context, feed, data)
        }

    }

    /**
     * The request is sent only after the user confirms in the bottom dialog.
     */
    private fun deleteComment(mContext: Context) {
        val dialog2 = DeleteBottomDialog(mContext, mContext.resources.getString(R.string.string_del_commend))
        dialog2.show()
        dialog2.setOnClickDeleteListener {
            GlobalScope.launch(Dispatchers.Main){
                try {
                    val json = JsonObject()
                    // The API expects "1" for a top-level comment and "2" for a reply.
                    json.addProperty("level", if (!isSubComment) "1" else "2")
                    json.addProperty("commenterId", AppContext.getMemberId())
                    json.addProperty("commentId", id)
                    apiUrl.delComment(json).await(mContext, true)

                    // The deleted comment's id is broadcast so that lists holding it can drop it,
                    // and failures only show a toast.
                    FeedGlobalViewModel.commentDelete.postValue(id)
                    if(isSubComment)
                        FeedGlobalViewModel.commentDelete.postValue(id)

                }catch (e :Throwable){
                    e.errorToast("删除失败")
                }
            }
        }
    }

    /**
     * The hint names the person being replied to, which is why userInfo must already be set.
     */
    private fun showCommentDialog(mContext: Context, feed: Feed, data: Comment) {
        val dialog = InputTextMsgDialog(mContext, R.style.dialog_center)
        dialog.setHint("回复 ${userInfo.nickName.toSafe()}:")
        dialog.setOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
            override fun onTextSend(text: String) {
                commentComment(mContext, feed, data, text, dialog)
            }

            // Closing the dialog needs no cleanup here.
            override fun dismiss() {
            }

        })
        dialog.show()
        // Records an analytics event each time the reply box opens, whether or not a reply is
        // sent.
        SenSorsHelper.feedPageClickEvent("replyCommentClick",
            ConfigureHelper.getCurrentPageName("8"),
            ConfigureHelper.getCurrentPageTabName("8"), feed)
    }

    /**
     * Replies always hang under the top-level comment data, while the direct reply target is this
     * row, which may itself be a reply.
     */
    private fun commentComment(mContext: Context, feed: Feed, data: Comment, msg: String, dialog: InputTextMsgDialog) {
        launch{
            try {
                // Nothing is sent when the top-level comment has no commenter.
                data.commenter?.let {
                    val json = JsonObject()
                    json.addProperty("feedId", feed.feedId)
                    json.addProperty("feedUserId", feed.feedUser?.userId)
                    json.addProperty("commenterId", AppContext.getMemberId())
                    json.addProperty("content", msg)
                    // The timestamp is sent in whole seconds, for example 1700000000123 ms becomes
                    // "1700000000".
                    json.addProperty("tm", (System.currentTimeMillis()/1000).toString())
                    json.addProperty("firstLevelCommentId", data.commentId)
                    json.addProperty("firstLevelCommentUserId", it.userId)
                    // These two fields come from this row, while the firstLevel fields come from
                    // data.
                    json.addProperty("replyTargetCommentUserId", userInfo.userId)
                    json.addProperty("replyTargetCommentId", id)
                    var resp: SecondComment? = apiUrl.postSecondLevelComment(json).await(mContext, true)

                    // A null response leaves the dialog open and changes no counts.
                    if (resp != null) {
                        if (!TextUtils.isEmpty(resp.promptText)) {
                            TaskToast.showTaskToastWithHtml(mContext, resp.promptText)
                        }
                        // The feed object itself is changed before it is broadcast, so holders of
                        // the same instance see the new count.
                        feed.commentNum++
                        dialog.dismiss()
                        //全局通知动态的评论数变化
                        FeedGlobalViewModel.feedCommentChange.postValue(feed)

                        //全局通知处理刷新二级评论即可，弹窗的刷新可以不用管
                        FeedGlobalViewModel.secondCommentChange.postValue(Triple(feed, data, resp))
                    }
                }
            }catch (e : Throwable){
                e.errorToast("评论失败")
            }
        }

    }
}
