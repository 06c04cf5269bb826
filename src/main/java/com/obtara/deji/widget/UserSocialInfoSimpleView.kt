/*
 * A compact panel of four count/caption pairs, presumably on the user's own profile page, filled
 * from the global user info held by AppContext. Callers choose how to use it: recolor numbers and
 * captions separately, show zeros, or load the stored counts. Nothing loads or wires itself.
 * Clicks do nothing until setMineClickListener is called. Each tap opens a follow, fans, praise or
 * essence screen and records a "myPageClick" analytics event.
 */
package com.obtara.deji.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.LayoutUserSocialInfoSimpleBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.profile.activity.FollowFansActivity

class UserSocialInfoSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's children during
     * construction. It is public, so callers can reach the inner views directly.
     */
    val userSocialInfoBinding = LayoutUserSocialInfoSimpleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Colors only the four count labels; the caption labels are handled by setInfoTextColor.
     */
    fun setNumColor(color: Int) {
        userSocialInfoBinding.xMineSubscribeNum.setTextColor(color)
        userSocialInfoBinding.xMineFansNum.setTextColor(color)
        userSocialInfoBinding.xMineAdmireNum.setTextColor(color)
        userSocialInfoBinding.xMineDigestNum.setTextColor(color)
    }

    fun setInfoTextColor(color: Int) {
        userSocialInfoBinding.xMineSubscribe.setTextColor(color)
        userSocialInfoBinding.xMineFans.setTextColor(color)
        userSocialInfoBinding.xMineAdmire.setTextColor(color)
        userSocialInfoBinding.xMineDigest.setTextColor(color)
    }

    /**
     * Writes the literal "0" without going through StrUtil's formatter, so zeros never get a
     * suffix.
     */
    fun setAllZero() {
        userSocialInfoBinding.let {
            it.xMineSubscribeNum.text = "0"
            it.xMineFansNum.text = "0"
            it.xMineAdmireNum.text = "0"
            it.xMineDigestNum.text = "0"
        }
    }

    /**
     * Reads AppContext's user info once, at call time. Later changes to that info are not shown
     * until this is called again.
     */
    fun setDataFromUserInfo() {
        val userInfo = AppContext.getUserInfo()
        userSocialInfoBinding.let {
            it.xMineSubscribeNum.text = StrUtil.getTenThousandNum(userInfo.subscribeNum.toSafe(), "W")
            it.xMineFansNum.text = StrUtil.getTenThousandNum(userInfo.followNum.toSafe(), "W")
            it.xMineAdmireNum.text = StrUtil.getTenThousandNum(userInfo.likeNum.toSafe(), "W")
            it.xMineDigestNum.text = StrUtil.getTenThousandNum(userInfo.chosenNum.toSafe(), "W")
        }
    }

    /**
     * The two route builders read the member id when the tap happens, not when the listener is
     * attached. Both suppress the activity transition animation.
     */
    fun setMineClickListener() {
        userSocialInfoBinding.also {
            it.xMineSubscribeRoot.multiClickListener {
                FollowFansActivity.startMineFollow(context)
                SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "关注")
            }
            it.xMineFansRoot.multiClickListener {
                FollowFansActivity.startMineFans(context)
                SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "粉丝")
            }
            it.xMineAdmireRoot.multiClickListener {
                ARouter.getInstance().build("/user/praise")
                    .withExtraOption(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("userId", AppContext.getMemberId())
                    .launchNavigation(context)
                SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "获赞")
            }
            it.xMineDigestRoot.multiClickListener {
                ARouter.getInstance().build("/user/essence")
                    .withExtraOption(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("userId", AppContext.getMemberId())
                    .launchNavigation(context)
                SenSorsHelper.singleParamsClickEvent("myPageClick", "button_name", "加精")
            }
        }
    }
}
