/*
 * Wrapper around one buffered SharedFlow of tab indices. MainTabViewModel holds one instance for
 * each kind of navigation.
 */
package com.obtara.deji.pages.main.activity

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 一次跳转请求：onField 发出目标 tab 的下标。
 * 有 1 个缓冲，tryEmit 不会挂起。
 */
class NavigateEvent {
    val onField = MutableSharedFlow<Int>(extraBufferCapacity = 1)
}
