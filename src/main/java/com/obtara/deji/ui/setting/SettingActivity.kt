/*
 * Builds a Jetpack Compose settings screen that other code opens through an ARouter path. The
 * activity supplies its UI through getContent, inside the light theme, and sets up the status bar
 * in initData. SettingLayout reads the login flag from GlobalViewModel and gets a
 * SettingViewModel. It shows the profile, account and address entries only when the user is logged
 * in; the push, cache, privacy list and about entries always show. Two confirmation dialogs are
 * driven by remembered boolean flags. Confirming logout only sets a request flag, and a
 * LaunchedEffect reads that flag and calls GlobalDataManager.logout.
 */
package com.obtara.deji.ui.setting

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.ui.component.LineHorizontal
import com.obtara.common_ui.ui.component.debouncedClickable
import com.obtara.common_ui.ui.component.settingItem.SettingItem
import com.obtara.common_ui.ui.theme.Black
import com.obtara.common_ui.ui.theme.Black_4
import com.obtara.common_ui.ui.theme.DejiThemeLight
import com.obtara.common_ui.ui.theme.textStyles
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.arouter.RouterPath
import com.obtara.deji.arouter.RouterService
import com.obtara.deji.base.Constant
import com.obtara.deji.base.utils.DataCleanManagerUtils
import com.obtara.deji.globledata.GlobalDataManager
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.util.ex.toSafe
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter resolves this screen by this exact path string, so it must stay identical to the one
 * built in go.
 */
@Route(path = "/app/setting")
class SettingActivity : AbstractComposeActivity() {

    private var TAG = "SettingActivityTAG"

    /**
     * SettingContent(this) returns something that is invoked at once with (), so its composable
     * output is emitted inside the DejiThemeLight wrapper.
     */
    override fun getContent(): @Composable (() -> Unit) = { DejiThemeLight {
        SettingContent(this@SettingActivity)()
    } }

    companion object {
        fun go(context: Context) {
            ARouter.getInstance()
                .build("/app/setting")
                .navigation(context)
        }
    }

    /**
     * Makes the status bar transparent and switches its icons to dark so they stay readable on the
     * light theme.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    @Composable
    fun SettingLayout() {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Shows "开" until the isOpen callback reports the real notification state.
        var pushStatusText by remember { mutableStateOf("开") }
        val logined by GlobalViewModel.logined.collectAsState()
        val settingViewModel = viewModel<SettingViewModel>()
        val isRecommendOpen by settingViewModel.isRecommendOpen.collectAsState()
        // The cache size is computed once, when first composed, and is recomputed only after the
        // clear action in the dialog below.
        var cacheSizeText by remember { mutableStateOf(DataCleanManagerUtils.getTotalCacheSize(context).toSafe()) }
        var logoutRequested by remember { mutableStateOf(false) }

        // Runs the logout once the confirmation dialog has requested it
        LaunchedEffect(logoutRequested) {
            if (logoutRequested) {
                logoutRequested = false
                GlobalDataManager.logout(context, false)
            }
        }

        // Keyed on Unit, so the query runs once each time this layout enters composition. The
        // callback can fire later and overwrites pushStatusText.
        LaunchedEffect(Unit) {
            settingViewModel.isOpen(lifecycleOwner, context) { isOpen ->
                pushStatusText = if (isOpen) "开" else "关"
            }
        }

        // These flags use remember, not rememberSaveable, so an open dialog does not survive a
        // configuration change that recreates the activity.
        var clearCacheDialogShown by remember { mutableStateOf(false) }
        var logoutDialogShown by remember { mutableStateOf(false) }

        // SpaceBetween pushes the logout button to the bottom edge. The inner column's weight(1f,
        // fill = false) lets the item list scroll once it is taller than the free space, and the
        // list does not stretch when it is short.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each login-only entry has its own logined check, so each one appears or
                // disappears independently when the flag flips.
                if (logined) {
                    SettingItemSpace()
                    SettingItem(text = "编辑资料", modifier = Modifier.debouncedClickable {
                        ARouter.getInstance().build(RouterPath.Home.USER_EDIT_PROFILE).navigation(context)
                    })
                }

                if (logined) {
                    SettingItemSpace()
                    SettingItem(text = "账号与安全", modifier = Modifier.debouncedClickable {
                        ARouter.getInstance().build(RouterPath.Home.ACCOUNT_SECURITY).navigation(context)
                    })
                }

                // A divider replaces the spacer here, so address management sits right under
                // account and security as one group.
                if (logined) {
                    LineHorizontal(horizontalPadding = 14.dp)
                    SettingItem(text = "地址管理", modifier = Modifier.debouncedClickable {
                        // Opens the address page with mContext instead of the composition context,
                        // then sends a click event with the button name.
                        LandingPage.start(mContext, LandingPageKey.AddressManager, "地址管理")
                        SenSorsHelper.singleParamsClickEvent("settingClick", "button_name", "地址管理")
                    })
                }
                SettingItemSpace()
                // Opens the system notification settings for this app's package. The trailing text
                // shows whatever state the isOpen callback last reported.
                SettingItem(text = "推送开关", trailingItem = { Text(pushStatusText) }, modifier = Modifier.debouncedClickable {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    context.startActivity(intent)
                })
                SettingItemSpace()
                // Uses a plain clickable instead of debouncedClickable. Repeated taps only set the
                // same flag again, so at most one dialog opens.
                SettingItem(text = "清理缓存", trailingItem = { Text(cacheSizeText) }, modifier = Modifier.clickable {
                    clearCacheDialogShown = true
                })
                SettingItemSpace()
                // Gets RouterService from ARouter and opens the URL stored under this key in a web
                // page with native navigation.
                SettingItem(text = "个人信息收集清单", modifier = Modifier.debouncedClickable {
                    ARouter.getInstance().navigation(RouterService::class.java)
                        .navigationToWebWithNativeNav(context, Constant.KEY.KEY_URL_PERSONAL_INFORMATION_COLLECTION)
                })
                SettingItemSpace()
                SettingItem(text = "个人信息共享清单", modifier = Modifier.debouncedClickable {
                    ARouter.getInstance().navigation(RouterService::class.java)
                        .navigationToWebWithNativeNav(context, Constant.KEY.KEY_URL_PERSONAL_INFORMATION_SHARE)
                })
                SettingItemSpace()
                SettingItem(text = "关于示例应用", modifier = Modifier.debouncedClickable {
                    AboutActivity.start(context)
                })
            }
            // The logout button only appears when logged in. Tapping it only opens the
            // confirmation dialog.
            if (logined) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 40.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(Color.Black)
                        .height(44.dp)
                        .fillMaxWidth()
                        .clickable { logoutDialogShown = true }
                ) {
                    Text(
                        text = "退出登录",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 16.dp),
                        color = Color.White,
                        style = textStyles.body1
                    )
                }
            }
        }
        // Confirming clears the cache and reads the size again, so the trailing text of the cache
        // item shows the new value before the dialog closes.
        if (clearCacheDialogShown) {
            AlertDialog(
                onDismissRequest = { clearCacheDialogShown = false },
                confirmButton = {
                    Row {
                        TextButton(onClick = {
                            DataCleanManagerUtils.clearAllCache(context)
                            cacheSizeText = DataCleanManagerUtils.getTotalCacheSize(context).toSafe()
                            clearCacheDialogShown = false
                        }) { Text("清理", color = Black) }
                        TextButton(onClick = { clearCacheDialogShown = false }) {
                            Text("取消", color = Black_4)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                title = { Text("确定清理缓存吗?") }
            )
        }
        // Confirming closes the dialog and sets logoutRequested. The actual logout runs in the
        // LaunchedEffect above, not in this click handler.
        if (logoutDialogShown) {
            AlertDialog(
                onDismissRequest = { logoutDialogShown = false },
                confirmButton = {
                    Row {
                        TextButton(onClick = {
                            logoutDialogShown = false
                            logoutRequested = true
                        }) { Text("退出", color = Black) }
                        TextButton(onClick = { logoutDialogShown = false }) {
                            Text("取消", color = Black_4)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                title = { Text("确定退出当前登录吗?") }
            )
        }
    }

    /**
     * Fixed 17dp full-width gap that separates the groups of setting items.
     */
    @Composable
    private fun SettingItemSpace() {
        Spacer(modifier = Modifier
            .height(17.dp)
            .fillMaxWidth())
    }
}
