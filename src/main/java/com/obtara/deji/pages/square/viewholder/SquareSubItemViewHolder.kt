/*
 * Binds one square grid cell from a SquareFeed and sends taps to the matching screen. bindData
 * sizes the cover from the first image's aspect ratio against a 160dp base width. It then shows or
 * hides the tag, bottom bar, video cover and Lottie animation according to resultType and type.
 * For feed results it converts the item with toFeed and attaches a FeedViewModel, whose like state
 * drives the like icon. Taps on the root or the video cover go to clickImageView, which first
 * offers jumpUrl to the page router and otherwise opens a destination chosen by resultType.
 */
package com.obtara.deji.pages.square.viewholder

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.pages.square.bean.SquareFeed
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemSquareSubItemBinding
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import com.obtara.deji.ui.topic.bean.Topic
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeFloat
import com.obtara.deji.util.ex.toSafeString

/**
 * 160dp converted to pixels once, on first use, from the application context; all cover heights in
 * bindData are derived from it.
 */
private val baseWidth by lazy {
    DensityUtils.dp2px(BaseApplication.getApp(), 160)
}

/**
 * Returns null unless resultType is "feed". An existing feed is returned as is; otherwise one is
 * built from the item's own fields and stored back in feed, so later binds and clicks reuse that
 * same instance.
 */
fun SquareFeed.toFeed(): Feed? {

    if (this.resultType == "feed") {
        if (this.feed != null)
            return feed
        return Feed(sequenceId).apply {
            type = this@toFeed.type
            userId = this@toFeed.userId
            content = this@toFeed.content
            like = this@toFeed.like
            circleId = this@toFeed.circleTypeId
            topicId = this@toFeed.topicId.toString()
            feedUser = this@toFeed.userInfo
            likeNum = this@toFeed.likeNum
            shareNum = this@toFeed.shareNum
            position = this@toFeed.position
            isHot = this@toFeed.isHot
            isChosen = this@toFeed.isChosen
            ossList = this@toFeed.ossList
        }.also { this.feed = it }
    }
    return null
}

class SquareSubItemViewHolder(override val mBinding: ItemSquareSubItemBinding) :
    BaseRegisterViewHolder<SquareFeed, ItemSquareSubItemBinding>(mBinding) {

    override fun bindData(data: SquareFeed, payloads: List<Any?>) {
        // type "6" is shown as an animation instead of a sized image
        val trans = "6" != data.type

        // 更新图片高度
        val imgWidth = when {
            // Height/width ratio of the first image, used only when both sizes are positive and
            // type is not "6"; otherwise 1f, which gives a square cell. Example: 1080 wide by 1920
            // high gives 1.777.
            data.ossList.isNotEmpty() && data.ossList.first().width > 0 && data.ossList.first().height > 0 && trans ->
                data.ossList.first().height.toSafeFloat() / data.ossList.first().width.toSafeFloat()
            else -> 1f
        }

        val imageWidth = when {
            // The ratio is clamped into a cover height between baseWidth and 4/3 of it. With
            // baseWidth 480px: ratio 1.777 is capped to 640, ratio 1.2 gives 576, and ratio 0.5
            // (landscape) stays at 480.
            imgWidth > 1.3333334f -> {
                (baseWidth * 1.3333334f).toInt()
            }

            imgWidth > 1.0f -> {
                (baseWidth * imgWidth).toInt()
            }

            else -> baseWidth
        }

        // The top container, the image and the video cover all receive the same height, so the
        // cell's image and video variants line up.
        mBinding.clTop.updateLayoutParams {
            height = imageWidth
        }
        mBinding.ivImg.updateLayoutParams {
            height = imageWidth
        }

        // 视频
        mBinding.videoContainer.cover.updateLayoutParams {
            height = imageWidth
        }
        // The video controls are made invisible through alpha rather than visibility, so the cell
        // shows only the cover frame.
        mBinding.videoContainer.seekBar.alpha = 0f
        mBinding.videoContainer.start.alpha = 0f
        mBinding.videoContainer.feedVideoContentShade.alpha = 0f

        // The bottom bar and status icon appear only for feed results whose type is not "6".
        val isFeed = "feed" == data.resultType && trans

        mBinding.clBottom.visibility = if (isFeed) View.VISIBLE else View.GONE
        mBinding.ivStatus.visibility = if (isFeed) View.VISIBLE else View.GONE

        //圈子或者话题
        val isCircleOrTopic =
            ("circle" == data.resultType) || "topic" == data.resultType;
        // The tag shows only for circle or topic results that are not type "6" and have isShowTag
        // set.
        val showTag =
            isCircleOrTopic && trans && data.isShowTag
        mBinding.tvTopicCircle.isVisible = showTag
        mBinding.ivTopicCircle.isVisible = showTag
        // Text and icon are set even when the tag is hidden. Any result other than "circle" takes
        // the topic name and icon.
        mBinding.tvTopicCircle.text =
            if (data.resultType == "circle") data.circleName.toSafe() else data.topicName.toSafe()
        mBinding.ivTopicCircle.setImageResource(
            if (data.resultType == "circle") R.mipmap.ic_square_circle else R.mipmap.ic_square_topic
        )
        mBinding.ivHeader.setUrl(data.userInfo?.headImage)
        // Content is hidden when it is null, empty or blank, or when its trimmed text equals
        // "null", "nil" or "undefined" ignoring case.
        mBinding.tvContent.visibility =
            if (data.content.isNullOrEmpty() || data.content.trim().equals("null", true) || data.content.trim().equals("nil", ignoreCase = true) || data.content.trim().equals("undefined", ignoreCase = true) || data.content?.isBlank() == true) View.GONE else View.VISIBLE
        mBinding.tvContent.text = data.content.toSafe()
        mBinding.tvName.text = data.userInfo?.nickName.toSafe()

        // Topic and circle results use their hot image and fall back to the background image when
        // it is null or empty. Feed results use firstImage, and any other result uses imageUrl.
        val imageUrl = when (data.resultType) {
            "topic" -> {
                if (TextUtils.isEmpty(data.topicHotImage)) data.topicBackgroundImage else data.topicHotImage
            }

            "circle" -> {
                if (TextUtils.isEmpty(data.circleHotImage)) data.circleBackgroundImage else data.circleHotImage
            }

            "feed" -> {
                data.firstImage
            }

            else -> {
                data.imageUrl
            }
        }

        // Feed results of type "2" load the image into the video cover and show clVideo.
        // Everything else loads it into ivImg. Both branches pass a 160dp width and height to
        // setUrl.
        if ("feed" == data.resultType && data.type == "2") {
            mBinding.videoContainer.cover.setUrl(imageUrl) {
                width = (
                    DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        160f
                    )
                )
                height = (
                    DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        160f
                    )
                )
            }
            mBinding.clVideo.show()
            mBinding.ivImg.hide()
        } else {
            mBinding.ivImg.show()
            mBinding.clVideo.hide()
            mBinding.ivImg.setUrl(imageUrl) {
                width = (
                    DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        160f
                    )
                )
                height = (
                    DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        160f
                    )
                )
            }
        }

        //动态壁纸
        with(mBinding) {
            // Type "6" plays the endlessly repeating time-sequence animation from assets. The else
            // branch hides the view, so a recycled cell does not keep showing a previous item's
            // animation.
            if ("6" == data.type) {
                lottieAnimationView.show()
                lottieAnimationView.setImageAssetsFolder("time-sequence")
                lottieAnimationView.setAnimation("time-sequence.json")
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.hide()
            }
        }

        val feed = data.toFeed()
        if (feed != null) {
            // Type "2" maps to video, "3" to vote, "1" with more than one image to images, and "4"
            // to pk. Anything else gets a transparent color, so for example a type "1" feed with
            // one image shows no badge.
            val statusRes: Int = when {
                "2" == feed.type -> R.mipmap.ic_square_video
                "3" == feed.type -> R.mipmap.ic_square_vote
                ("1" == feed.type && feed.ossList.size > 1) -> R.mipmap.ic_square_images
                "4" == feed.type -> R.mipmap.ic_square_pk_v2
                else -> R.color.transparent
            }
            mBinding.ivStatus.setImageResource(statusRes)

            // The view model is obtained with the holder as owner, so rebinding the same holder
            // reuses it and setFeed replaces the feed it tracks.
            val viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
            viewModel.setFeed(this, feed, "0")

            viewModel.isLike.observe(this) {
                if (it) {
                    mBinding.ivLike.setImageResource(R.mipmap.ic_square_like)
                } else {
                    mBinding.ivLike.setImageResource(R.mipmap.ic_square_un_like)
                }
            }

            // Setting the model and lifecycle owner lets layout expressions follow the view
            // model's LiveData. executePendingBindings applies them at once, so a recycled cell
            // does not briefly show the old item's values.
            mBinding.model = viewModel
            mBinding.lifecycleOwner = this
            mBinding.executePendingBindings()
        }

        // The root and the video cover share one handler. It passes values["name"] as the channel
        // name and layoutPosition as mkt_location.
        this.multiClickListener(mBinding.root) {
            clickImageView(mContext, values["name"].toSafeString(), data, layoutPosition)
        }

        this.multiClickListener(mBinding.videoContainer.cover) {
            clickImageView(mContext, values["name"].toSafeString(), data, layoutPosition)
        }
    }

    private fun clickImageView(
        context: Context,
        channelName: String,
        squareFeed: SquareFeed,
        mkt_location: Int
    ) {
        // When the router accepts jumpUrl, nothing else runs. Otherwise the destination depends on
        // resultType, and a null resultType does nothing.
        if (AbstractPageRouter.parseRouteUri(context, squareFeed.jumpUrl)) {
            return
        }
        squareFeed.resultType?.let {
            when (it) {
                // 圈子
                "circle" -> {
                    // The Circle object is filled from the square item and passed to
                    // CircleHomeActivity as the "circle" extra.
                    val intent = Circle()
                    intent.circleId = squareFeed.circleId
                    intent.circleName = squareFeed.circleName
                    intent.ownerId = squareFeed.ownerId
                    intent.circleIcon = squareFeed.circleIcon
                    intent.circleBackgroundImage = squareFeed.circleBackgroundImage
                    intent.setCircleDesc(squareFeed.circleDesc)
                    intent.circleHotImage = squareFeed.circleHotImage

                    context.startActivity(
                        Intent(context, CircleHomeActivity::class.java)
                            .putExtra("circle", intent)
                    )
                }

                // feed
                "feed" -> {
                    // The detail screen opens only when the item's type is listed in
                    // Feed.FEED_TYPES; other feed types do nothing on tap.
                    val feed = squareFeed.toFeed() ?: return
                    if (Feed.FEED_TYPES.contains(squareFeed.type)) {
                        ActivityUtil.startFeedDetailActivity(
                            context,
                            feed.feedId,
                            feed.userId,
                            feed.type,
                            false,
                            null
                        )
                    }
                }
                // 用户
                "user" -> {
                    // For user results, targetId is used as the user id for the user center.
                    UserCenterActivity.start(context, squareFeed.targetId)
                }
                // 话题
                "topic" -> {
                    // The Topic object is filled from the square item and passed to
                    // TopicHomeActivity as the "topic" extra.
                    val intent = Topic()
                    intent.topicId = squareFeed.topicId
                    intent.topicName = squareFeed.topicName
                    intent.topicHotImage = squareFeed.topicHotImage
                    intent.topicBackgroundImage = squareFeed.topicBackgroundImage
                    intent.topicDesc = squareFeed.topicDesc
                    context.startActivity(
                        Intent(context, TopicHomeActivity::class.java)
                            .putExtra("topic", intent)
                    )
                }

                "info" -> {
                    // The web view opens the INFO_CONTENT address for the current environment,
                    // with targetId sent as the "inId" parameter, a single-space title and a
                    // transparent nav bar.
                    val bean = H5IntentBean()
                    val data = H5IntentBean.DataBean()
                    data.title = " "
                    data.navBarTransparent = true
                    bean.url = CURRENT_ENV.INFO_CONTENT
                    bean.data = data
                    val param = HashMap<String, String>()
                    param["inId"] = squareFeed.targetId
                    bean.param = param
                    WebViewActivity.start(mContext, bean)
                }

                "imageUrl" -> {
                    // The web view opens jumpUrl directly, which happens only after the router has
                    // declined it.
                    WebViewActivity.start(mContext, squareFeed.jumpUrl)
                }

                else -> {}
            }
        }
    }


}
