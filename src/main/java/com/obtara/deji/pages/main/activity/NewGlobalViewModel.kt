/*
 * Process-wide event object plus an AppContext extension property that returns it. MainActivity
 * reaches the same three flows through any AppContext.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.globledata.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 首页用到的全局事件，整个进程一份；MainActivity 通过 AppContext.getInstance().newGlobalViewModel 收集。
 * 有缓冲，tryEmit 不会挂起；没有收集方时发出的事件会丢失。
 */
object NewGlobalViewModel {

    /**
     * 消息已读，清除角标
     */
    val cancelMsgLiveData = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * 切换首页 tab（下标）
     */
    val selectIndex = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * 隐藏（true）/显示（false）首页浮层
     */
    val hideWaterMark = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}

/**
 * The getter ignores its receiver and returns the singleton, so every AppContext yields the same
 * object.
 */
val AppContext.newGlobalViewModel: NewGlobalViewModel
    get() = NewGlobalViewModel
