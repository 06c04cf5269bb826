/*
 * Acts as a process-wide event hub for feed actions: screens post like, follow, comment, share and
 * removal changes into these live data holders, and publish and refresh signals go through shared
 * flows. As a Kotlin object it is built once, on first access, which needs
 * BaseApplication.getApp() to be ready then, and no ViewModelStore manages it.
 */
package com.obtara.deji.globledata

import androidx.lifecycle.AndroidViewModel

import com.obtara.basemodule.BaseApplication
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.feed.bean.SecondComment
import com.obtara.deji.profile.bean.UserInfo

import kotlinx.coroutines.flow.MutableSharedFlow

object FeedGlobalViewModel : AndroidViewModel(BaseApplication.getApp()) {
    //feed 点赞、取消点赞
    @JvmStatic
    val feedLikeSuccess = ProtectedUnPeekLiveData<Feed>()
    @JvmStatic
    val feedLikeFail = ProtectedUnPeekLiveData<Pair<String, Long>>()
    @JvmStatic
    val feedUnLikeSuccess = ProtectedUnPeekLiveData<Feed>()
    @JvmStatic
    val feedUnLikeFail = ProtectedUnPeekLiveData<Pair<String, Long>>()
    //用户关注、取消关注
    @JvmStatic
    val userSubscribe = ProtectedUnPeekLiveData<Triple<String, Boolean, String>>()
    //圈子关注、取消关注
    @JvmStatic
    val circleSubscribe = ProtectedUnPeekLiveData<Triple<String, Boolean, Int>>()
    //话题关注、取消关注
    @JvmStatic
    val topicSubscribe = ProtectedUnPeekLiveData<Triple<String, Boolean,Long>>()
    //feed 的 评论变化
    @JvmStatic
    val feedCommentChange = ProtectedUnPeekLiveData<Feed>()
    val firstCommentChange = ProtectedUnPeekLiveData<Pair<Feed, Comment>>()
    val secondCommentChange = ProtectedUnPeekLiveData<Triple<Feed, Comment,SecondComment>>()

    val commentDelete = ProtectedUnPeekLiveData<String>()

    @JvmStatic
    val feedShareChange = ProtectedUnPeekLiveData<Feed>()

    @JvmStatic
    val commentLike = ProtectedUnPeekLiveData<Comment>()

    @JvmStatic
    val commentSecondLike = ProtectedUnPeekLiveData<SecondComment>()

    @JvmStatic
    val onFeedRemove = ProtectedUnPeekLiveData<String>()

    //通知日志列表刷新
    @JvmStatic
    val publishDiaryEventFlow = MutableSharedFlow<Unit>()
    //发布feed成功
    @JvmStatic
    val publishFeedSuccess = MutableSharedFlow<Unit>()

    /**
     * Like the two flows above, these use the MutableSharedFlow defaults of no replay and no
     * buffer, so emit suspends until every current collector takes the value, and a value emitted
     * with no collector is lost.
     */
    @JvmStatic
    val refreshOtherUserEvent = MutableSharedFlow<UserInfo>()

    @JvmStatic
    val postFeedEventFlow = MutableSharedFlow<PostFeedEvent>()

}
