/*
 * Backs one feed item's UI by turning a Feed into LiveData values for counts, flags and
 * visibility, and by handling the item's clicks for like, share, comment, follow, delete, tip-off
 * and navigation. setFeed must run first: it stores the Feed, posts the first values and registers
 * observers on the FeedGlobalViewModel broadcasts. Actions change the shared Feed object
 * optimistically and then post to those same broadcasts, so every bound view model with the same
 * feedId, including this one, refreshes its labels. Network work runs in coroutines from
 * BaseViewModel.launch, and confirmation steps go through bottom dialogs first.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.mApp
import com.obtara.common_ui.adpter.register.observeForever
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.dialog.DeleteBottomDialog
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.ShareUtil
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.feed.view.CommentDialog
import com.obtara.deji.ui.feed.widget.InputTextMsgDialog
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.share.ShareFeedDialog
import com.obtara.deji.widget.TaskToast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.tencent.tauth.Tencent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so that screens can extend it; each instance is meant to be bound to a single Feed at a
 * time through setFeed.
 */
open class FeedViewModel : BaseViewModel() {


    /**
     * Assigned only in setFeed; any click handler or setIsInDetail called before that throws, and
     * only unSubscribeUser checks isInitialized.
     */
    lateinit var feed: Feed
    /**
     * Page code compared against literals: "1" enables the publish and follow-button rules, "6"
     * and "7" block opening the user center, and "6" is passed to the detail screen as a flag.
     */
    var pageType: String? = "0"
    // 重新获取旋转验证码的函数
    var updateCaptchaFunc: ((admireResponse: AdmireResponse) -> Unit)? = null

    var updateCaptchaValidateFunc: ((String, Boolean) -> Unit)? = null

    var closeCaptchaDialogFunc: () -> Unit = {}

    /**
     * isLike/likeData, isShare/shareData and isComment/commentData pair a state flag with the
     * label bound to the button; labels start as plain text until setFeed posts counts.
     */
    val isLike = MutableLiveData<Boolean>()
    val likeData = MutableLiveData("点赞")
    /**
     * Starts transparent and is replaced in setFeed by a badge chosen from feedUser.accountLevel.
     */
    val userLogo =
        MutableLiveData(
            AppCompatResources.getDrawable(
                mApp,
                R.drawable.comm_transparent
            )
        )
    val isShare = MutableLiveData<Boolean>()
    val shareData = MutableLiveData("分享")

    val isComment = MutableLiveData<Boolean>()
    val commentData = MutableLiveData("评论")

    val feedTagVisibility = MutableLiveData(false)
    val feedTagPlay = MutableLiveData<Boolean>()
    val feedTagFile = MutableLiveData<String>()

    val circleVisible = MutableLiveData<Boolean>()
    val topicVisible = MutableLiveData<Boolean>()
    val circleDetailVisible = MutableLiveData<Boolean>()
    val topicDetailVisible = MutableLiveData<Boolean>()

    /**
     * Holds the feed's subscribeStatus string, not a Boolean, so the layout decides how each
     * status value is drawn.
     */
    val followButtonStatus = MutableLiveData("0")

    val publishVisibility = MutableLiveData<Boolean>()

    val tvFromVisibility = MutableLiveData<Boolean>()
    val feedButtonVisibility = MutableLiveData<Boolean>()
    val tvFromText = MutableLiveData("来自你关注的圈子")
    val topicUnSubscribe = MutableLiveData<String>()


    /**
     * Posts values with postValue, so they reach observers later on the main thread and may be
     * merged if posted twice quickly. Each observer lambda reads the feed property instead of fd,
     * so after another setFeed call it matches events against the newly bound feedId.
     */
    open fun setFeed(lifecycleOwner: LifecycleOwner, fd: Feed, type: String?) {
        this.feed = fd;
        this.pageType = type
        likeData.postValue(feedText(feed.likeNum, "点赞"))
        isLike.postValue(feed.isLike.toSafe())
        shareData.postValue(feedText(feed.shareNum, "分享"))
        commentData.postValue(feedText(feed.commentNum, "评论"))

        // A share from any screen posts the whole Feed; only an event with the same feedId copies
        // shareNum and reformats the label.
        FeedGlobalViewModel.feedShareChange.observeForever(lifecycleOwner) {
            if (it.feedId == feed.feedId) {
                feed.shareNum = it.shareNum
                shareData.postValue(feedText(feed.shareNum, "分享"))
            }
        }

        FeedGlobalViewModel.feedCommentChange.observeForever(lifecycleOwner) {
            if (it.feedId == feed.feedId) {
                feed.commentNum = it.commentNum
                commentData.postValue(feedText(feed.commentNum, "评论"))
            }
        }

        // One handler serves both like and unlike success; the event is cast to Feed and copies
        // both likeNum and isLike.
        arrayOf(
                FeedGlobalViewModel.feedLikeSuccess,
                FeedGlobalViewModel.feedUnLikeSuccess
            ).observeForever(
            lifecycleOwner
        ) {
            val newFeed = it as Feed
            // An event equal to this feed is skipped, since its count and flag already sit on the
            // bound object; a different object with the same feedId is merged.
            if (newFeed == feed) return@observeForever
            if (newFeed.feedId == feed.feedId) {
                feed.likeNum = newFeed.likeNum
                feed.isLike = newFeed.isLike
                likeData.postValue(feedText(feed.likeNum, "点赞"))
                isLike.postValue(feed.isLike.toSafe())
            }
        }

        // A failed unlike restores the server count from the pair's second value and puts the like
        // back; feedLikeFail below does the reverse with isLike false.
        FeedGlobalViewModel.feedUnLikeFail.observeForever(lifecycleOwner) {
            if (it.first == feed.feedId) {
                feed.likeNum = it.second.toSafe()
                feed.isLike = true
                likeData.postValue(feedText(feed.likeNum, "点赞"))
                isLike.postValue(feed.isLike.toSafe())
            }
        }

        FeedGlobalViewModel.feedLikeFail.observeForever(lifecycleOwner) {
            if (it.first == feed.feedId) {
                feed.likeNum = it.second.toSafe()
                feed.isLike = false
                likeData.postValue(feedText(feed.likeNum, "点赞"))
                isLike.postValue(feed.isLike.toSafe())
            }
        }

        log("id = ${feed.feedId} add")

        // Only logs lifecycle events for this feedId; it changes no state.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            log("id = ${feed.feedId} event = $event")
        })

        // accountLevel "2" gives ic_user_v, "3" gives ic_user_offical, and any other value, null
        // included, keeps the transparent drawable.
        userLogo.postValue(
            AppCompatResources.getDrawable(
                mApp,
                when (feed.feedUser?.accountLevel) {
                    "2" -> R.mipmap.ic_user_v
                    "3" -> R.mipmap.ic_user_offical
                    else -> R.drawable.comm_transparent
                }
            )
        )

        // 关注用户
        FeedGlobalViewModel.userSubscribe.observeForever(lifecycleOwner) {
            // The triple is read as userId, followee flag and subscribe status; the status goes
            // straight into followButtonStatus.
            if (feed.feedUser?.userId == it.first) {
                feed.subscribeStatus = it.third
                feed.isFollowee = it.second
                followButtonStatus.postValue(it.third)
            }
        }
        followButtonStatus.postValue(feed.subscribeStatus)
        // Example: type "1", not followed and not the user's own feed shows the publish area; the
        // "from" line appears only when the feed came through a followed circle or topic, with the
        // circle text winning when both are true.
        if ("1" == type && !feed.isFollowee.toSafe() && !feed.isMineFeed.toSafe()) {
            publishVisibility.postValue(true)
            if (feed.isAttentionCircle || feed.isAttentionTopic) {
                // 来自你关注的圈子或话题
                tvFromVisibility.postValue(true)
                tvFromText.postValue(
                    if (feed.isAttentionCircle.toSafe()) {
                        "来自你关注的圈子"
                    } else {
                        "来自你关注的话题"
                    }
                )
            } else {
                tvFromVisibility.postValue(false)
            }
        } else {
            publishVisibility.postValue(false)
            tvFromVisibility.postValue(false)
        }
        // Marking showFirst here keeps the follow button visible for this feed even after the user
        // follows its author, because the next condition accepts showFirst as well as not
        // following.
        if ("1" == type && !feed.isFollowee && !feed.isMineFeed) {
            feed.showFirst = true
        }
        if ("1" == type && (!feed.isFollowee || feed.showFirst == true) && !feed.isMineFeed) {
            feedButtonVisibility.postValue(true)
        } else {
            feedButtonVisibility.postValue(false)
        }

        // Second observer on the same broadcast handles only type "1" feeds not owned by the user;
        // on an unfollow (second is false) it resets the flags and shows the follow button again.
        FeedGlobalViewModel.userSubscribe.observeForever(lifecycleOwner) {
            if (feed.feedUser?.userId == it.first) {
                if ("1" == type && !feed.isMineFeed) {
                    feed.isSubscribe = it.second
                    if (!it.second) {
                        // 之前是一个已关注的用户，那么我是没显示出这个feed的
                        // 现在我的关注取消，我的这个feed就得马上出现了
                        feed.showFirst = true
                        feed.isFollowee = false
                        feedButtonVisibility.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * In detail mode the plain tags are hidden and the detail tags follow whether names exist.
     * Elsewhere a tag is hidden when associationId matches its id; for example associationId equal
     * to feed.circleId hides the circle tag on that circle's own page.
     */
    fun setIsInDetail(inDetail: Boolean, associationId: String?) {
        if (inDetail) {
            // 在详情页
            circleVisible.postValue(false)
            topicVisible.postValue(false)
            circleDetailVisible.postValue(!feed.circleName.isNullOrEmpty())
            topicDetailVisible.postValue(!feed.topicName.isNullOrEmpty())
        } else {
            circleDetailVisible.postValue(false)
            topicDetailVisible.postValue(false)
            circleVisible.postValue(!feed.circleName.isNullOrEmpty() && associationId != feed.circleId)
            topicVisible.postValue(!(feed.topicName.isNullOrEmpty() || associationId == feed.topicId))
        }
    }


    /**
     * Zero or negative counts show the fallback label, so a feed with likeNum 0 shows the label
     * text instead of a number; positive counts are formatted by StrUtil.getTenThousandNum.
     */
    private fun feedText(num: Long, text: String): String {
        return if (num > 0) StrUtil.getTenThousandNum(num) else text
    }


    /// --------action

    fun subscribeTopic(
        context: Context,
        topicId: String,
        subscribeNum: Int,
        name: String,
    ) {
        // Stops before any request when the login or forbidden check fails.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return

        launch { SubscribeTopicAction(name, topicId, subscribeNum).execute() }
    }

    fun unSubscribeTopic(
        context: Context,
        topicId: String,
        subscribeNum: Int,
        name: String,
    ) {
        // The unsubscribe request starts only after the user confirms in the bottom dialog;
        // dismissing it sends nothing.
        cancelDialog(
            context,
            R.string.unsubscribe_topic,
            R.string.unsubscribe_topic_name
        ) { launch { UnSubscribeTopicAction(name, topicId, subscribeNum).execute() } }
    }

    /**
     * Sends the request without a login check; clickFollow performs that check before calling
     * here.
     */
    fun subscribeUser(context: Context, subItem: Pair<String, String>) {
        launch { SubscribeUserAction(subItem).execute() }
    }

    fun unSubscribeUser(context: Context, subItem: Pair<String, String>) {

        cancelDialog(
            context,
            R.string.unsubscribe_user,
            R.string.unsubscribe_user_name
        ) {
            // Guards against calls made before setFeed; the request still runs either way.
            if (this::feed.isInitialized) {
                feed.isSubscribe = false
                // Posts the stored subscribeStatus again so the button redraws with isSubscribe
                // now false.
                followButtonStatus.postValue(feed.subscribeStatus)
            }

            launch { requestUnSubscribeUser(subItem, this@FeedViewModel) }
        }
    }


    fun clickFollow(view: View) {
        if (!ActivityUtil.checkUserLoginAndForbidden(view.context)) return

        // Chooses by isSubscribe, with null read as false through toSafe; unfollowing asks for
        // confirmation, while following updates the flag at once and then sends the request.
        if (feed.isSubscribe.toSafe()) {
            unSubscribeUser(
                view.context,
                feed.feedUser?.userId.toSafe() to feed.feedUser?.subscribeStatus.toSafe()
            )
        } else {
            feed.isSubscribe = true
            followButtonStatus.postValue(feed.subscribeStatus)
            subscribeUser(
                view.context,
                feed.feedUser?.userId.toSafe() to feed.feedUser?.subscribeStatus.toSafe()
            )
        }
    }


    fun subscribeCircle(
        context: Context,
        circleId: String,
        subscribeNum: Int,
        name: String,
    ) {
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return

        // Calls a suspending subscribeCircle overload taking name first, not this method, so there
        // is no recursion.
        launch { subscribeCircle(name, circleId, subscribeNum) }
    }

    fun unSubscribeCircle(
        context: Context,
        circleId: String,
        subscribeNum: Int,
        name: String,
    ) {
        cancelDialog(
            context,
            R.string.unsubscribe_circle,
            R.string.unsubscribe_circle_name
        ) { launch { UnSubscribeCircleAction(name, circleId, subscribeNum).execute() } }
    }


    /**
     * Shows an UnSubscribeBottomDialog built from two string resources and wires doIt as its click
     * listener, so the action runs only on the user's tap.
     */
    private fun cancelDialog(
        context: Context,
        contentDesc: Int,
        cancelName: Int,
        doIt: () -> Unit,
    ) {
        UnSubscribeBottomDialog(
            context,
            context.getString(contentDesc),
            context.getString(cancelName)

        ).apply {
            show()
            setOnClickListener(doIt)
        }
    }


    fun showTipOffBottomDialog(context: Context, feed: Feed) {
        // doAfterLogin receives the tip-off action and decides when it runs based on login state.
        doAfterLogin(context, TipOffBottomDialogAction(feed, context))
    }

    fun showDelBottomDialog(view: View, feed: Feed) {
        if (!ActivityUtil.checkUserLoginAndForbidden(view.context)) return

        // Deletion is confirmed in a dialog first; the request body carries the current member id
        // as feedUserId and the feedId.
        DeleteBottomDialog(
            view.context,
            view.context.resources.getString(R.string.string_del_feed)
        ).apply {
            show()
            setOnClickDeleteListener {
                // getOrThrow turns an unsuccessful response into an exception, so any failure
                // skips the analytics event and the removal broadcast and shows the failure toast.
                launch(Dispatchers.Main) {
                    kotlin.runCatching {
                        val jsonObject = JsonObject().also {
                            it.addProperty("feedUserId", AppContext.getMemberId())
                            it.addProperty("feedId", feed.feedId)
                        }
                        feedUrl.deleteFeed(
                            jsonObject
                        ).getOrThrow(DJNetException)

                        SenSorsHelper.feedDeleteEvent(
                            feed.feedId,
                            feed.targetTypeName,
                            feed.topicName,
                            feed.circleName,
                            !feed.position.isNullOrEmpty(),
                        )
                        // 全局feed del
                        FeedGlobalViewModel.onFeedRemove.postValue(feed.feedId)
                    }.onFailure {
                        it.errorToast("删除失败")
                    }
                }
            }
        }
    }

    /// 分享
    private fun showShareDialog(context: Context, feed: Feed, pageType: String?) {
        // The context must be an Activity, because it is cast to one when building the share
        // dialog.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return
        ShareFeedDialog(
            context as Activity,
            ShareUtil.shareWrapper(feed),
            pageType,
            Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                BaseApplication.app
            )
        ).apply {
            show()
            setOnClickShareListener {
                // The share count goes up before the request and is posted to feedShareChange,
                // whose observer from setFeed refreshes shareData here; only an exception thrown
                // by feedShare rolls it back by one and posts again.
                launch {
                    feed.shareNum = feed.shareNum + 1
                    FeedGlobalViewModel.feedShareChange.postValue(feed)
                    kotlin.runCatching {
                        feedUrl.feedShare(feed.feedUser?.userId.toSafe(), feed.feedId.toSafe())
                    }.onFailure {
                        feed.shareNum = feed.shareNum - 1
                        FeedGlobalViewModel.feedShareChange.postValue(feed)
                    }
                }
            }
        }


    }


    fun onClickLike(view: View) {
        // Needs an author and a logged-in user allowed to act; status "0" marks the feed as
        // unavailable, so it only shows a toast.
        if (feed.feedUser == null) return
        if (!ActivityUtil.checkUserLoginAndForbidden(view.context)) return

        if ("0" == feed.status) {
            "帖子已下架".toast()
            return
        }

        // The count and the analytics event are chosen from the state before the toggle; for
        // example isLike false with likeNum 5 becomes likeNum 6, sends "contentLike", then flips
        // isLike to true.
        if (!feed.isLike) {
            feed.likeNum = feed.likeNum + 1
        } else {
            feed.likeNum = feed.likeNum - 1
        }

        if (!feed.isLike) {
            SenSorsHelper.feedPageClickEvent(
                "contentLike",
                ConfigureHelper.getCurrentPageName(pageType),
                ConfigureHelper.getCurrentPageTabName(""),
                feed
            )
        } else {
            SenSorsHelper.feedPageClickEvent(
                "cancelLike",
                ConfigureHelper.getCurrentPageName(pageType),
                ConfigureHelper.getCurrentPageTabName(""),
                feed
            )
        }

        // Must follow the count change and analytics above, and must precede the request choice
        // below, which reads the new value.
        feed.isLike = !feed.isLike

        likeData.postValue(feedText(feed.likeNum, "点赞"))
        isLike.postValue(feed.isLike.toSafe())

        // After the toggle, true means the user just liked, so the like request is sent; false
        // sends the unlike request.
        if (feed.isLike) {
            likeFeed(view.context, feed)
        } else {
            unLikeFeed(view.context, feed)
        }

        // isShare just mirrors the new like state.
        if (feed.isLike) {
            isShare.postValue(true)
        } else {
            isShare.postValue(false)
        }
    }


    /**
     * Runs the request on the IO dispatcher through a suspending overload that takes captcha
     * before captchaUuid; the completion handler logs the throwable, which is null when the job
     * finished normally.
     */
    fun likeFeed(context: Context, feed: Feed, captchaUuid: String? = "", captcha: String? = "") {
        launch(Dispatchers.IO) {
            likeFeed(feed, captcha, captchaUuid, context)
        }.invokeOnCompletion {
            log(it)
        }
    }

    fun createCaptchaDialog(context: Context, feed: Feed, admireResponse: AdmireResponse) {
        // Builds a centred dialog at 0.77333 of the width that the back key and outside taps
        // cannot close; CaptchaDialogSetup receives this view model, the response and the feed to
        // fill the layout.
        createDialog(R.layout.dialog_captcha) {
            widthPercentSize = 0.77333f
            cancel = false
            cancelTouchOutside = false
            gravity = Gravity.CENTER
            animations = R.style.dialogEnter
            convertViewListener = CaptchaDialogSetup(this@FeedViewModel, admireResponse, feed, context)
        }.show(context)
    }



    private fun unLikeFeed(context: Context, feed: Feed) {
        // Sends the unlike request on the default dispatcher and logs how the job ended.
        launch { UnLikeFeedAction(feed).execute() }.invokeOnCompletion {
            log(it)
        }
    }

    /// 评论
    fun onClickComment(view: View) {
        // Returns quietly when the view is not inside a FragmentActivity, which the dialog needs
        // for its fragment manager.
        val parentActivity = view.context as? FragmentActivity ?: return
        if (!ActivityUtil.checkUserLoginAndForbidden(parentActivity)) return

        isComment.postValue(true)

        CommentDialog(parentActivity, feed, pageType.toSafe(), true).show(
            (view.context as FragmentActivity).supportFragmentManager,
            "comment dialog"
        )
    }

    fun onClickShare(view: View) {
        // share
        showShareDialog(view.context, feed, pageType)
    }

    fun onClickMore(view: View) {
        if (!ActivityUtil.checkUserLoginAndForbidden(view.context)) return
        // more
        if (AppContext.getMemberId() == feed.feedUser?.userId) {
            showDelBottomDialog(view, feed)
        } else {
            showTipOffBottomDialog(view.context, feed)
        }

    }

    fun onClickCircle(view: View) {
        // Feeds with status "0" do not open the circle page or send the tag event; onClickTopic
        // follows the same rule.
        if (feed.status != "0") {
            CircleHomeActivity.start(view.context, feed.circleId)
            SenSorsHelper.circleTagClickEvent(
                ConfigureHelper.getCurrentPageName(pageType),
                feed.feedId,
                feed.circleName
            )
        }
    }

    fun onClickTopic(view: View) {
        if (feed.status != "0") {
            TopicHomeActivity.start(view.context, feed.topicId)
            SenSorsHelper.topicTagClickEvent(
                ConfigureHelper.getCurrentPageName(pageType),
                feed.feedId,
                feed.topicName
            )
        }
    }


    fun onClickClickView(view: View) {
        jumpToDetail(view, feed, pageType)
    }

    fun clickHeader(view: View) {
        // Pages "6" and "7" do not open the user center from the avatar.
        if (pageType != "6" && pageType != "7") {
            ActivityUtil.startUserCenterActivity(view.context, feed.feedUser?.userId)
        }
    }

    fun clickShopEntrance(view: View) {
        // Comparing with true treats a null showStore as false.
        if (feed.showStore == true) {
            WebViewActivity.start(view.context, feed.storeVo.urlH5.toSafe())
            SenSorsHelper.shopClickEvent(
                feed.feedId.toSafe(),
                feed.storeVo.urlH5.toSafe()
            )
        }
    }

    fun onClickReply(view: View) {
        if (!ActivityUtil.checkUserLoginAndForbidden(view.context)) return
        // Sending text in the input dialog posts a first-level comment; the analytics event uses
        // page code "8" instead of pageType.
        val m = InputTextMsgDialog(view.context, R.style.dialog_center)
        m.hint = "喜欢就来告诉TA吧"
        m.setOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
            override fun onTextSend(content: String) {
                commentFirst(view.context, content)
            }

            override fun dismiss() {}
        })
        m.show()

        SenSorsHelper.feedPageClickEvent(
            "publishBoxClick",
            ConfigureHelper.getCurrentPageName("8"),
            ConfigureHelper.getCurrentPageTabName("8"),
            feed
        )
    }


    private fun commentFirst(context: Context, content: String) {
        launch {
            // The tm field holds the current time in whole seconds as a string; for example
            // 12345678 ms gives "12345".
            val json = JsonObject().also {
                it.addProperty("feedId", feed.feedId)
                it.addProperty("feedUserId", feed.feedUser.userId)
                it.addProperty("commenterId", AppContext.getMemberId())
                it.addProperty("content", content)
                // 评论当前时间
                it.addProperty("tm", (System.currentTimeMillis() / 1000).toString())
            }
            // getOrNull drops any failure, so a failed post changes nothing and shows no message.
            val comment = kotlin.runCatching { feedUrl.postFirstLevelComment(json).getOrThrow(DJNetException) }
                .getOrNull()
            if (comment != null) {
                if (!TextUtils.isEmpty(comment.promptText)) {
                    TaskToast.showTaskToastWithHtml(
                        context,
                        comment.promptText
                    )
                }
                // Raises the shared count and broadcasts it, so the observer from setFeed updates
                // commentData; the comment is also broadcast as a pair with its feed.
                feed.commentNum = feed.commentNum + 1
                FeedGlobalViewModel.feedCommentChange.postValue(feed)
                FeedGlobalViewModel.firstCommentChange.postValue(feed to comment)
            }
        }
    }


    companion object {
        /**
         * Opens the detail screen only for feeds whose status is not "0" and whose type is in
         * Feed.FEED_TYPES, though the click event is logged for any type. This overload casts the
         * view's context to Activity; the Context overload below passes the context as is.
         */
        fun jumpToDetail(view: View, feed: Feed, pageType: String?) {
            if ("0" != feed.status) {

                // 单feed内容
                SenSorsHelper.feedItemClickEvent(view.context, feed, "")

                if (Feed.FEED_TYPES.contains(feed.type)) {
                    ActivityUtil.startFeedDetailActivity(
                        view.context as Activity,
                        feed.feedId,
                        feed.feedUser.userId,
                        feed.type,
                        "6" == pageType,
                        feed
                    )
                }
            }
        }

        fun jumpToDetail(context: Context, feed: Feed, pageType: String?) {
            if ("0" != feed.status) {

                // 单feed内容
                SenSorsHelper.feedItemClickEvent(context, feed, "")

                if (Feed.FEED_TYPES.contains(feed.type)) {
                    ActivityUtil.startFeedDetailActivity(
                        context,
                        feed.feedId,
                        feed.feedUser.userId,
                        feed.type,
                        "6" == pageType,
                        feed
                    )
                }
            }
        }
    }
}
