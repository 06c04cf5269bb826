/*
 * Shorthands over LaunchOps' four-argument navigation: each passes the context with a launcher or
 * null, then -1 and null, so callers need not spell out the arguments they leave unused.
 */
package com.alibaba.android.arouter.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * 以 context 导航（无 launcher、无请求码、无回调），供 `import ... navigation as launchNavigation` 使用。
 * @return 导航结果
 */
fun LaunchOps.navigation(context: Context?): Any? = navigation(context, null, -1, null)

/**
 * 以 context 导航，不关心结果。
 */
fun LaunchOps.go(context: Context) {
    // The navigation result is dropped here.
    navigation(context, null, -1, null)
}

/**
 * 以 context 导航，结果经 launcher 回传（任意 Context 均可，不必是 ComponentActivity）。
 * @return 导航结果
 */
fun LaunchOps.launch(context: Context, launcher: ActivityResultLauncher<Intent>): Any? =
    navigation(context, launcher, -1, null)
