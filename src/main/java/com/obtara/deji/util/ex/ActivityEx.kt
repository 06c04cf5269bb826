/*
 * Kotlin extensions for Android Context, Activity and Fragment. They cover permission requests
 * passed through PermissionUtil and PermissionX, and a walk up ContextWrapper chains to find the
 * hosting Activity. They also cover guarded finishing, a loading dialog tied to its activity, and
 * status bar and toolbar setup. Several helpers take a nullable receiver and run their block only
 * while the Activity is neither finishing nor destroyed.
 */
package com.obtara.deji.util.ex

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.obtara.common_ui.R
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.isMainThread
import com.obtara.common_ui.util.getStatusBarHeight
import com.obtara.deji.base.utils.PermissionUtil
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX

/**
 * Gives a new empty Bundle in place of null, so callers can read extras without null checks.
 */
fun Bundle?.toSafe() = this ?: Bundle()

fun FragmentActivity.requestPermission(
    vararg permissions: String,
    block: () -> Unit
) {
    // PermissionX.init builds the request and PermissionUtil.continueBuilder takes it over; the
    // trailing lambda is the only place block is invoked.
    PermissionUtil.continueBuilder(
        this,
        PermissionX.init(this).permissions(*permissions)
    ) {
        block.invoke()
    }
}

fun Fragment.requestPermission(
    vararg permissions: String,
    block: () -> Unit
) {
    // Delegates to the host activity; requireActivity throws if the fragment is not attached.
    this.requireActivity().requestPermission(*permissions, block = block)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getActivity(): Activity? {
    var currentContext = this

    // Unwraps one wrapper layer per pass: a theme wrapper around an Activity returns the Activity
    // on the second pass, while an application context runs out of wrappers and yields null.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }

    return null
}

fun Context?.finish() {
    // Null and non-Activity receivers are ignored, and an activity already finishing or destroyed
    // is not finished again.
    if (this is Activity) {
        if (!this.isFinishing && !this.isDestroyed) {
            this.finish()
        }
    }
}

/**
 * 加载框
 */
@JvmOverloads
fun Context.showLoadingDialog(
    msg: String = "加载中...",
    cancelable: Boolean = false,
): CustomWaitDialog? {
    // Any failure, including the two guard errors below, is printed and logged, and the caller
    // gets null instead of an exception.
    return runCatching {
        if (this is Activity && (this.isFinishing || this.isDestroyed)) {
            error("context is destroyed")
        }
        if (!isMainThread()) error("call from wrong thread")
        val dialog = CustomWaitDialog(
            this,
            R.style.NetworkCustomHttpWaitDialog,
            msg
        )
        dialog.setCancelable(cancelable)
        dialog.show()
        // Only ComponentActivity receivers hand onDispose a callback that dismisses the dialog if
        // it is still showing.
        if (this is ComponentActivity) {
            this.onDispose {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        dialog
    }.onFailure {
        it.printStackTrace()
        LogUtils.d("showLoading", it.message)
    }.getOrNull()
}

fun AbstractDataBindingActivity<*>.setStatusBarAndToolBar(
    barBinding: IncludeWhiteTitleBarBinding,
    title: String = "", statusBarDarkFont: Boolean = true
) {
    // The status bar is made transparent, so the toolbar gets top padding equal to the status bar
    // height to keep its content visible, and fitsSystemWindows is turned off so no second inset
    // is added.
    ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).transparentStatusBar()
        .keyboardEnable(true).init()
    barBinding.tvTitle.text = title
    this.initToolBar(barBinding.toolbar)
    barBinding.toolbar.fitsSystemWindows = false
    barBinding.toolbar.setPadding(0, getStatusBarHeight(), 0, 0)
}

fun Context?.safeContext(func: () -> Unit) {
    // Null does nothing, a non-Activity context always runs func, and an Activity runs it only
    // while alive.
    this ?: return
    when (this) {
        is Activity -> {
            if (!this.isDestroyed && !this.isFinishing) {
                func()
            }
        }
        else -> func()
    }
}

fun <R> Context?.isSafeActivity(func: (Activity) -> R): R? {
    // Unlike safeContext, a non-Activity context returns null without calling func; a live
    // Activity returns func's result.
    return when (this) {
        is Activity -> {
            if (!this.isDestroyed && !this.isFinishing) {
                func(this)
            } else null
        }
        else -> null
    }
}
