package com.obtara.common_ui.util

import android.view.View

/*
 * The same values as screenWidth, screenHeight, statusBarHeight and emptyClickListener, for
 * callers that ask for them as functions.
 */

fun getScreenWidth(): Int = screenWidth

fun getScreenHeight(): Int = screenHeight

fun getStatusBarHeight(): Int = statusBarHeight

fun getEmptyClickListener(): View.OnClickListener = emptyClickListener
