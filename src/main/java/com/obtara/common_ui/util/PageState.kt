package com.obtara.common_ui.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.obtara.deji.base.bean.EmptyBean

/**
 * A page's loading and empty states, shown over its content.
 */
interface PageState {
    fun showLoading(backgroundColor: Int = Color.WHITE)

    fun hideLoading(showAnim: Boolean = false, time: Long = 300L)

    fun showEmpty(emptyBean: EmptyBean = EmptyBean(userRefresh = true))

    fun hideEmpty()

    /** What a tap on the empty view's refresh button does. */
    fun onEmptyClick(func: () -> Unit)
}

/**
 * A page state shown inside the view group that group gives (read on first use), e.g.
 * `private val uiState by uiState { mViewBinding.root }`.
 */
fun uiState(group: () -> View?): Lazy<PageState> = lazy { PageStateImpl(group() as? ViewGroup) }
