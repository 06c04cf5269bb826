/*
 * Shows the account-and-security settings screen in Compose, with a phone-number row, a
 * change-password row and an account-cancellation row that each open another screen when tapped.
 * The user info is read from AppContext once, when the content first composes. That single value
 * drives both the masked phone text and which screen the phone row opens. initData turns off
 * system-window fitting, so the layout places its own status-bar spacer above the title.
 */
package com.obtara.deji.profile.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.LineHorizontal
import com.obtara.common_ui.ui.component.settingItem.SettingItem
import com.obtara.common_ui.ui.component.titleLayout.StatusBarControl
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.component.titleLayout.TitleLayout
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.ui.login.view.ValidatePhoneActivity
import com.obtara.deji.util.ex.toSafe

/**
 * Registered under an ARouter path, so the screen can be opened by route as well as through start.
 */
@Route(path = "/user/security")
class ProfileSecurityActivity : AbstractComposeActivity() {

    companion object {
        /**
         * Opens the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileSecurityActivity::class.java))
        }
    }

    /**
     * Returns the screen's composable body. Both values below are remembered, so later
     * recompositions reuse them rather than reading AppContext again.
     */
    override fun getContent(): @Composable () -> Unit = {
        val info = remember { AppContext.getUserInfo() }
        val showPhoneNum = remember {
            // The masking helper is applied to its own output. Because the result is remembered,
            // the shown number does not update if the user's phone changes while this content
            // stays composed.
            StrUtil.getHiddenPhoneNum(StrUtil.getHiddenPhoneNum(info.phone.toSafe()))
        }
        DejiTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                val context = LocalContext.current
                StatusBarControl()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A white spacer the height of the status bar, needed because the window no
                    // longer fits system windows.
                    StatusBarSpace(modifier = Modifier.background(Color.White))

                    TitleLayout(title = "账号与安全")

                    SettingItemSpace()

                    SettingItem(
                        text = "手机号",
                        modifier = Modifier.clickable {
                            // With user info present and an empty phone, the tap opens
                            // ValidatePhoneActivity with the member id as an extra. Otherwise it
                            // opens the SetPhone landing page titled for changing the phone. If
                            // info is null, control reaches the else branch and info?.apply skips
                            // the call, so the tap does nothing.
                            if (info != null && TextUtils.isEmpty(info.phone)) {
                                startActivity(
                                    Intent(context, ValidatePhoneActivity::class.java)
                                        .putExtra("MEMBER_ID", AppContext.getMemberId())
                                )
                            } else {
                                info?.apply {
                                    LandingPage.start(
                                        mContext,
                                        LandingPageKey.SetPhone,
                                        "修改手机号"
                                    )
                                }
                            }

                        },
                        trailingItem = {
                            Text(
                                text = showPhoneNum,
                                fontSize = 14.sp,
                                color = Color(0xFF666D7F),
                                modifier = Modifier.padding(end = 8.dp)
                            )
                        }
                    )

                    LineHorizontal(modifier = Modifier.padding(start = 14.dp))

                    // Keyed on the activity, so one lambda instance is kept across recompositions
                    // and handed to clickable unchanged.
                    val editPwd = remember(this@ProfileSecurityActivity) {
                        {
                            LandingPage.start(
                                mContext,
                                LandingPageKey.EditPwd,
                                "修改密码"
                            )
                        }
                    }
                    SettingItem(
                        text = "修改密码",
                        modifier = Modifier.clickable(onClick = editPwd)
                    )

                    SettingItemSpace()

                    // Builds an ARouter request for the cancellation route and navigates with this
                    // activity as the context. The lambda is remembered in the same way as
                    // editPwd.
                    val unsubscribe = remember(this@ProfileSecurityActivity) {
                        {
                            val ops = ARouter.getInstance()
                                .build("/app/unsubscribe")
                            ops.navigation(this@ProfileSecurityActivity)
                        }
                    }
                    SettingItem(
                        text = "注销账号",
                        modifier = Modifier.clickable(onClick = { unsubscribe() })
                    )
                }
            }
        }
    }

    override fun initData() {
        // Lets content draw behind the system bars, which is why the Column starts with
        // StatusBarSpace. It runs before the base class's initData.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.initData()
    }

    @Composable
    fun SettingItemSpace() {
        // A fixed 17dp full-width gap that separates groups of setting rows.
        Spacer(
            modifier = Modifier
                .height(17.dp)
                .fillMaxWidth()
        )
    }

}
