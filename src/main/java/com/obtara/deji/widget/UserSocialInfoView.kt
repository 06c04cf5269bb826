/*
 * A FrameLayout that inflates a row of six social entries and lets the host style, fill and wire
 * them. The binding is inflated when the view is built, so its views exist before any setter is
 * called. Hosts fill the six count fields with setAllZero or setDataFromUserInfo, and the latter
 * reads the current user from AppContext only when it is called. Nothing refreshes by itself, so
 * it must be called again when the data changes. Clicks do nothing until setMineClickListener is
 * called; each handler then navigates and logs a "myPageClick" event with a button_name label.
 */
package com.obtara.deji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.arouter.helper.doInLoginedStatus
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.LayoutUserSocialInfoBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.profile.activity.FollowFansActivity
import com.obtara.deji.ui.feed.view.FeedTrackFragment
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.pages.community.CommunityFragment

class UserSocialInfoView : FrameLayout {
    /**
     * Inflated with attachToRoot true in a property initializer, which runs after the superclass
     * constructor, so context is already set. It is public so hosts can reach the views directly.
     */
    val userSocialInfoBinding =
        LayoutUserSocialInfoBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Colors only the six count TextViews; the label TextViews are colored separately by
     * setInfoTextColor.
     */
    fun setNumColor(color: Int) {
        userSocialInfoBinding.apply {
            xMineSubscribeNum.setTextColor(color)
            xMineFansNum.setTextColor(color)
            xMineTrackNum.setTextColor(color)
            xMineBacterialColonyNum.setTextColor(color)
            xMineAdmireNum.setTextColor(color)
            xMineDigestNum.setTextColor(color)
        }
    }

    fun setInfoTextColor(color: Int) {
        userSocialInfoBinding.apply {
            xMineSubscribe.setTextColor(color)
            xMineFans.setTextColor(color)
            xMineTrack.setTextColor(color)
            xMineBacterialColony.setTextColor(color)
            xMineAdmire.setTextColor(color)
            xMineDigest.setTextColor(color)
        }
    }

    /**
     * Writes the literal "0" without going through StrUtil, so no user data is read.
     */
    fun setAllZero() {
        userSocialInfoBinding.apply {
            xMineSubscribeNum.text = "0"
            xMineFansNum.text = "0"
            xMineTrackNum.text = "0"
            xMineBacterialColonyNum.text = "0"
            xMineAdmireNum.text = "0"
            xMineDigestNum.text = "0"
        }
    }

    /**
     * Reads the user info once per call. Each count goes through toSafe and then
     * StrUtil.getTenThousandNum with the suffix "W".
     */
    fun setDataFromUserInfo() {

        val userInfo = AppContext.getUserInfo()

        userSocialInfoBinding.apply {
            xMineSubscribeNum.text = StrUtil.getTenThousandNum(userInfo.subscribeNum.toSafe(), "W")
            // The fans count field is filled from followNum.
            xMineFansNum.text = StrUtil.getTenThousandNum(
                userInfo.followNum.toSafe(),
                "W"
            )
            xMineTrackNum.text = StrUtil.getTenThousandNum(userInfo.footprintNum.toSafe(), "W")
            xMineBacterialColonyNum.text = StrUtil.getTenThousandNum(userInfo.colonyNum.toSafe(), "W")
            xMineAdmireNum.text = StrUtil.getTenThousandNum(userInfo.likeNum.toSafe(), "W")
            xMineDigestNum.text = StrUtil.getTenThousandNum(userInfo.chosenNum.toSafe(), "W")
        }
    }

    /**
     * The handlers capture the view's context for navigation and call SenSorsHelper after
     * navigation starts.
     */
    fun setMineClickListener() {
        userSocialInfoBinding.apply {
            xMineSubscribeRoot.multiClickListener {
                FollowFansActivity.startMineFollow(context)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    "关注"
                )
            }
            xMineFansRoot.multiClickListener {
                FollowFansActivity.startMineFans(context)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    "粉丝"
                )
            }
            xMineTrackRoot.multiClickListener {
                FeedTrackFragment.start(context)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    "足迹"
                )
            }
            xMineBacterialColonyRoot.multiClickListener {
                // Only the colony entry is wrapped in doInLoginedStatus, so its navigation and
                // event run inside that block.
                doInLoginedStatus(it.context) {
                    CommunityFragment.start(context)
                    SenSorsHelper.singleParamsClickEvent(
                        "myPageClick",
                        "button_name",
                        "动态"
                    )
                }
            }
            xMineAdmireRoot.multiClickListener {
                // The member id is read when the entry is tapped, not when the listener is set, so
                // it matches the user at tap time.
                ARouter.getInstance().build("/user/praise")
                    .withExtraOption(65536)
                    .withString("userId", AppContext.getMemberId())
                    .launchNavigation(context)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    "获赞"
                )
            }
            xMineDigestRoot.multiClickListener {
                ARouter.getInstance().build("/user/essence")
                    .withExtraOption(65536)
                    .withString("userId", AppContext.getMemberId())
                    .launchNavigation(context)
                SenSorsHelper.singleParamsClickEvent(
                    "myPageClick",
                    "button_name",
                    "加精"
                )
            }
        }
    }
}
