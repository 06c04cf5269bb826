/*
 * Binds one message notification row (likes on posts or comments, comment replies, and new
 * followers) to its layout and wires its clicks. bindData fills the shared fields, hides the three
 * optional views, then switches on subType twice: once to pick which optional view shows and once
 * to set the action text and timestamp. The follow button either opens the fans list or calls
 * subscribe, which toggles the follow on the server and, on success, writes the new state back
 * into the bound MessageBean and the button. Row clicks report to clickListener before navigating.
 */
package com.obtara.deji.pages.message.holder

import android.text.Html
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog
import com.obtara.common_ui.util.DateUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.databinding.ItemMessageLikeBinding
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.profile.activity.FollowFansActivity
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.errorToast
import com.obtara.deji.util.launch

class MessageLikeHolder(
    override val mBinding: ItemMessageLikeBinding,
) : BaseRegisterViewHolder<MessageBean, ItemMessageLikeBinding>(mBinding) {

    /**
     * Values of MessageBean.subType that both when blocks in bindData branch on; any other value
     * keeps the generic content and addTime set before the switch.
     */
    companion object {
        const val FEED_PRAISE = 1
        const val FEED_COMMENT = 2
        const val COMMENT_PRAISE = 3
        const val COMMENT_REPLY = 4
        const val SUBSCRIBE = 5
    }

    override fun bindData(data: MessageBean, payloads: List<Any>) {
        mBinding.root.addOnClickListener()
        mBinding.tvNickName.text = data.subData?.operatorUser?.nickName
        mBinding.ivHeadImage.setHeaderUrl(data.subData?.operatorUser?.headImage)
        mBinding.ivHeadImage.setCoverUrl(data.subData?.operatorUser?.headImageFrame)

        mBinding.ivCover.setUrl(data.subData?.feedFirstImage)
        // Rounds the cover image corners by 4dp, converted to pixels for the current density.
        mBinding.ivCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        // Defaults that the subType branches below replace; they stay only when subType matches no
        // constant.
        mBinding.tvTime.text = DateUtil.toToday(data.addTime)
        mBinding.tvContent.text = data.content

        //content类型
        mBinding.ivCover.hide()
        mBinding.tvCommentContent.hide()
        mBinding.tvSubscribe.hide()
        // The three optional views are hidden on every bind, so at most one is shown here; an
        // unknown subType leaves all of them hidden.
        when (data.subType) {
            FEED_PRAISE, FEED_COMMENT -> {
                mBinding.ivCover.show()
            }

            COMMENT_PRAISE, COMMENT_REPLY -> {
                mBinding.tvCommentContent.show()
            }

            SUBSCRIBE -> {
                mBinding.tvSubscribe.show()
            }
        }

        // A prefix that counts the operators when there is more than one, e.g. operatorNum 3 gives
        // "等3人" before the action text.
        val nameString = if (data.operatorNum != 1) {
            "等" + data.operatorNum + "人"
        } else {
            ""
        }
        when (data.subType) {
            FEED_PRAISE -> {
                mBinding.tvContent.text = "${nameString}赞了你的作品"
                mBinding.tvTime.text = DateUtil.toToday(data.subData?.likeTime)
            }

            FEED_COMMENT -> {
                // The comment text is placed inside a black font tag and parsed as HTML, so it
                // shows after the action phrase in that colour.
                mBinding.tvContent.text =
                    Html.fromHtml("${nameString}评论了你 <font color=\"#${"000000"}\">${data.subData?.commentContent}</font>")
                mBinding.tvTime.text = DateUtil.toToday(data.subData?.commentTime)
            }

            COMMENT_PRAISE -> {
                // A targetStatus of 3 swaps the action text for the deleted-comment notice, but
                // the time and quoted comment are still filled in.
                if (data.subData?.targetStatus == 3) {
                    mBinding.tvContent.text = "此条评论已被删除"
                } else {
                    mBinding.tvContent.text = "${nameString}赞了你的评论"
                }
                mBinding.tvTime.text = DateUtil.toToday(data.subData?.likeTime)
                mBinding.tvCommentContent.text   = data.subData?.likeContent
            }

            COMMENT_REPLY -> {
                if (data.subData?.targetStatus == 3) {
                    mBinding.tvContent.text = "此条评论已被删除"
                } else {
                    mBinding.tvContent.text =
                        Html.fromHtml("${nameString}回复了你 <font color=\"#${"000000"}\">${data.subData?.recommentContent}</font>")

                }
                mBinding.tvTime.text = DateUtil.toToday(data.subData?.recommtTime)
                mBinding.tvCommentContent.text   = data.subData?.commentContent
            }

            SUBSCRIBE -> {
                // The elvis operator binds tighter than the comparison, so a null operatorNum
                // counts as 0 and falls through to the single-user follow states.
                if (data.operatorNum ?: 0 > 1) {
                    mBinding.tvSubscribe.isChecked = false
                    mBinding.tvSubscribe.text = "查看"
                } else if (data.subData?.isSubscribe == 1) {
                    mBinding.tvSubscribe.isChecked = true
                    mBinding.tvSubscribe.text = "已关注"
                } else {
                    mBinding.tvSubscribe.isChecked = false
                    mBinding.tvSubscribe.text = "关注"
                }
                mBinding.tvContent.text = "${nameString}关注了你"
                mBinding.tvTime.text = DateUtil.toToday(data.subData?.subscribeTime)
            }
        }

        // With several followers the button only opens the fans list; otherwise it follows right
        // away when not yet followed, and asks for confirmation through the bottom dialog before
        // unfollowing.
        mBinding.tvSubscribe.setOnClickListener {
            if (data.operatorNum ?: 0 > 1) {
                FollowFansActivity.startMineFans(mContext)
            } else {
                if (data.subData?.isSubscribe == 0) {
                    subscribe(data)
                } else {
                    UnSubscribeBottomDialog(
                        mContext,
                        mContext.getString(R.string.unsubscribe_user),
                        mContext.getString(R.string.unsubscribe_user_name)
                    ).apply {
                        show()
                        setOnClickListener {
                            subscribe(data)
                        }
                    }
                }
            }
        }
        mutableListOf(
            mBinding.ivHeadImage, mBinding.tvNickName
        ).forEach { view ->
            view.setOnClickListener {
                UserCenterActivity.start(mContext, data.subData?.operatorId)
            }
        }
        mBinding.tvNickName.setOnClickListener {
            UserCenterActivity.start(mContext, data.subData?.operatorId)
        }
        // The click is reported to clickListener with the adapter position before any navigation,
        // even when the post turns out to be deleted.
        mBinding.root.multiClickListener {
            clickListener?.onDataSet(data, layoutPosition)

            if (data.subType == SUBSCRIBE) {
                UserCenterActivity.start(mContext, data.subData?.operatorId)
                return@multiClickListener
            }
            if (data.subData?.feedIsDelete == 1) {
                "帖子已删除".toast()
                return@multiClickListener
            }
            val memberId = data.subData?.feedMemberId
            val id = data.subData?.feedId
            // Opens the post detail screen with "4" as the type argument when feedType is 2, and
            // "1" for any other type.
            ActivityUtil.startFeedDetailActivity(
                mContext, id,
                memberId, if (data.subData?.feedType == 2) "4" else "1", false, null
            )
        }
    }

    /**
     * Sends a follow or unfollow request depending on the current isSubscribe value. It needs a
     * logged-in user who is not forbidden, and it exits quietly when that check fails.
     */
    fun subscribe(data: MessageBean) {
        launch {
            if (!ActivityUtil.checkUserLoginAndForbidden(mContext)) {
                return@launch
            }
            // A missing operatorId is sent as an empty string rather than aborting the request.
            val operatorId = data.subData?.operatorId ?: ""
            runCatching {
                if (data.subData?.isSubscribe == 1) {
                    feedUrl.unSubscribeUser(FollowRequest.unSubscribeUser(operatorId))
                } else {
                    feedUrl.subscribeUser(FollowRequest.subscribeUser(operatorId))
                }
            }.onFailure {
                it.errorToast(it.message.toString())
            }.onSuccess {
                // Flipping isSubscribe in the bean as well as the button makes a later bind of the
                // same item, and the next click, use the new state.
                if (data.subData?.isSubscribe == 1) {
                    data.subData?.isSubscribe = 0
                        mBinding.tvSubscribe.isChecked = false
                        mBinding.tvSubscribe.text = "关注"
                } else {
                    data.subData?.isSubscribe = 1
                    mBinding.tvSubscribe.isChecked = true
                    mBinding.tvSubscribe.text = "已关注"
                }
            }
        }
    }

}
