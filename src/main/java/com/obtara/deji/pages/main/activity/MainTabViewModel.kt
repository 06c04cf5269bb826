/*
 * Shared state and event hub for the main tab screen. Requests run through launch, and their
 * results land in StateFlows (the unread counts) or in buffered SharedFlows that MainActivity's
 * collectors consume. Failures are only logged. postFeed registers a progress StateFlow under the
 * post's millis and finishes by emitting that same millis through either postFeedSuccessCall or
 * postFeedFailCall.
 */
package com.obtara.deji.pages.main.activity

import android.app.Activity
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.feed.bean.PostFeed
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.feed.bean.PostFeedResponse
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pay.union.unionPayApi
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.publish.presenter.UpLoadImg
import com.obtara.deji.ui.publish.presenter.UploadProgress
import com.obtara.deji.ui.publish.presenter.operateWithPublishType
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 首页（底部 tab 容器）的 ViewModel，由 MainActivity 和它的各个 tab 页共享（activityViewModels）。
 */
class MainTabViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "MainTabViewModelTAG"
    }

    /**
     * 再次点击当前 tab 时发出该 tab 的下标，对应页面自己刷新。
     * 有 1 个缓冲，所以 tryEmit 不会因为收集方慢而丢失。
     */
    val autoRefresh = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * 未读消息数（"我的"页标题上的角标）
     */
    val msgNum = MutableStateFlow(0)

    /**
     * 会员未读消息数（底部"我的"红点）
     */
    val msgUnRead = MutableStateFlow(0)

    /**
     * msgNum is declared above this block, so it is initialized when the block runs. Properties
     * declared below would still be null here, so anything the block touches must stay above it.
     */
    init {
        // a logout leaves no unread count of the member on the mine page's title
        launch { GlobalViewModel.logined.collect { if (!it) msgNum.value = 0 } }
    }

    /**
     * 用户是否已经填写问卷
     */
    val isUserQnFinished = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * 待上报的推送 token
     */
    val sendTokenInput = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * 切换到某个 tab（下标）
     */
    val types = NavigateEvent()

    /**
     * 切换到某个需要登录的 tab（下标）
     */
    val userTypes = NavigateEvent()

    /**
     * 隐私协议有更新，需要用户重新同意
     */
    val privately = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * 选中某个 tab（下标）
     */
    val selectTabIndex = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /**
     * These flows are private and exposed only as read-only Flow through the getters below, so
     * collectors cannot emit into them.
     */
    private val checkPinCode = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val appDescription = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val scoreNoticeStatus = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * 发帖上传进度，按 PostFeedEvent.millis 区分每一次发帖
     */
    val progress: MutableMap<Long, MutableStateFlow<UpLoadImg>> = ConcurrentHashMap()

    /**
     * 发帖成功（response.millis 为对应发帖的 millis）
     */
    val postFeedSuccessCall = MutableSharedFlow<PostFeedResponse>(extraBufferCapacity = 1)

    /**
     * 发帖失败，值为对应发帖的 millis
     */
    val postFeedFailCall = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /**
     * 口令：值为要打开的页面地址
     */
    fun getCheckPinCode(): Flow<String> = checkPinCode

    /**
     * 应用说明文案
     */
    fun getAppDescription(): Flow<String> = appDescription

    /**
     * 积分通知文案
     */
    fun getScoreNoticeStatus(): Flow<String> = scoreNoticeStatus

    /**
     * 推送信息：推送 SDK 已经拿到 token 时上报一次（之后由 GlobalViewModel.pushInit 通知）
     */
    fun initPushInfo(activity: MainActivity) {
        // A null or empty token means none has been saved yet. PushInitCollector sends it once
        // push init reports true.
        val token = AppContext.getPushDeviceId()
        LogUtils.d(TAG, "initPushInfo ${activity.javaClass.simpleName} $token")
        if (!token.isNullOrEmpty()) {
            // A SharedFlow with no replay drops this value if no collector is subscribed yet.
            sendTokenInput.tryEmit(token)
        }
    }

    /**
     * 查询用户是否已经填写问卷
     */
    fun getUserQnFinished() {
        launch {
            runCatching {
                val params = JsonObject()
                params.addProperty("memberId", AppContext.getMemberId())
                // Any exception thrown in this block, including network errors, ends up in
                // onFailure and is logged.
                unionPayApi.getUserQnFinished(params).getOrThrow(DJNetException)
            }.onSuccess {
                // it == true maps a null body to false.
                isUserQnFinished.emit(it == true)
            }.onFailure {
                LogUtils.d(TAG, "getUserQnFinished ${it.message}")
            }
        }
    }

    /**
     * 会员未读消息数
     */
    fun getMemberMessage() {
        launch {
            runCatching {
                // This is the same request as getMsgNum; only the flow that receives the count
                // differs.
                apiUrlEx.getMsgNum().getOrThrow(DJNetException)
            }.onSuccess {
                // A null body or a null count shows as 0.
                msgUnRead.value = it?.count ?: 0
            }.onFailure {
                LogUtils.d(TAG, "getMemberMessage ${it.message}")
            }
        }
    }

    /**
     * 消息数（"我的"页角标）
     */
    fun getMsgNum() {
        launch {
            runCatching {
                apiUrlEx.getMsgNum().getOrThrow(DJNetException)
            }.onSuccess {
                msgNum.value = it?.count ?: 0
            }.onFailure {
                LogUtils.d(TAG, "getMsgNum ${it.message}")
            }
        }
    }

    /**
     * 会员信息：保存到 AppContext 和 GlobalViewModel 后通知 onGetMemberInfo。未登录时不请求。
     */
    fun getMemberInfo() {
        // The login check runs before launching, so no request is made while logged out.
        if (!AppContext.getInstance().isHasLogined) return
        launch {
            runCatching {
                apiUrlEx.getMyMemberBaseInfo(AppContext.getMemberId()).getOrThrow(DJNetException)
            }.onSuccess {
                // Member info is stored before onGetMemberInfo fires, so collectors such as
                // MemberInfoHandler read the new member id.
                AppContext.setUserInfo(it)
                GlobalViewModel.userInfo.value = it
                GlobalViewModel.onGetMemberInfo.tryEmit(Unit)
            }.onFailure {
                LogUtils.d(TAG, "getMemberInfo ${it.message}")
            }
        }
    }

    /**
     * 发帖：先把图片/视频传到 OSS（进度放在 progress[data.millis]），再提交帖子。
     * 成功发出 postFeedSuccessCall，失败发出 postFeedFailCall。
     */
    fun postFeed(activity: Activity, data: PostFeedEvent) {
        val millis = data.millis
        val progressFlow = MutableStateFlow<UpLoadImg>(UploadProgress(0f))
        // The flow is registered before the coroutine starts, so an observer can find it by millis
        // right after this call. It starts at progress 0.
        progress[millis] = progressFlow
        LogUtils.d(TAG, "postFeed ${activity.javaClass.simpleName} $millis")
        launch {
            runCatching {
                var files: List<File> = emptyList()
                var sizes: List<Pair<String, String>> = emptyList()
                // operateWithPublishType runs one of the two blocks according to publishType:
                // images in the first, video in the second.
                data.publishType.operateWithPublishType({
                    // 裁剪/效果页编辑过的图（FileOss 的占位图也读它），没有编辑过时是原图
                    files = data.images.map { File(if (it.cropPath.isNullOrEmpty()) it.path else it.cropPath) }
                    sizes = data.images.map { it.width.toString() to it.height.toString() }
                }, {
                    // A video post uploads two files, the video and then its thumbnail, each with
                    // size 0×0. This keeps sizes aligned with files by index.
                    files = listOf(File(data.videoBean.filePath), File(data.videoBean.thumbnialPath))
                    sizes = listOf("0" to "0", "0" to "0")
                })
                val uploaded = files.uploadImgs(progressFlow)
                // Upload results are matched to sizes by index, so sizes must be at least as long
                // as the result list.
                val ossList = uploaded.result.mapIndexed { index, pair ->
                    PostFeed.createOSS(pair.second, sizes[index].first, sizes[index].second, index)
                }
                // A topicId of 0 or less is sent as an empty string; 12 becomes "12".
                val topicId = if (data.topicId > 0) data.topicId.toString() else ""
                // Only the exact string type_video builds a video post. Every other type is posted
                // as images.
                val postFeed = if (data.publishType == "type_video") {
                    PostFeed.createVideoPostFeed(
                        AppContext.getMemberId(), data.content, data.circleId, topicId,
                        data.latitude, data.longitude, data.position, ossList, data.isAutoSubscribeCircle
                    )
                } else {
                    PostFeed.createImagePostFeed(
                        AppContext.getMemberId(), data.content, data.circleId, topicId,
                        data.latitude, data.longitude, data.position, ossList, data.isAutoSubscribeCircle
                    )
                }
                feedUrl.postFeed(postFeed).getOrThrow(DJNetException)
            }.onSuccess { response ->
                response.millis = millis
                // millis is set on the response first, so collectors can match it to
                // progress[millis].
                postFeedSuccessCall.emit(response)
            }.onFailure {
                LogUtils.d(TAG, "postFeed fail ${it.message}")
                // A failure at any step, upload or submit, emits the post's millis.
                postFeedFailCall.emit(millis)
            }
        }
    }
}
