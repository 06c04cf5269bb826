/*
 * Shared helpers for running work on the main thread or on one background HandlerThread. That
 * thread is started when this file's top-level properties are initialized, and LoopRunnable also
 * posts to its looper.
 */
package com.obtara.common_ui.util.ex

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

//主线程Handler
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

//主线程外其他的线程
val thread: HandlerThread = HandlerThread("GlobalLoopThread").also { it.start() }

//其他线程的Handler
val handler: Handler by lazy { Handler(thread.looper) }

/**
 * 是否在主线性运行
 */
fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}

/**
 * 在UI线程运行
 * @param runnable 任务
 */
fun runOnMainThread(runnable: Runnable) {
    // On the main thread the runnable runs synchronously before this returns; otherwise it is
    // queued on the main looper.
    if (isMainThread()) {
        runnable.run()
    } else {
        mainHandler.post(runnable)
    }
}

/**
 * 执行一次跟定时器类似（通过取消之前的任务来达到这个目的）的任务，后续的任务将会替换上一次的任务
 * @param runnable 任务
 * @param delayTime 多少毫秒后开始执行
 */
fun doDelayUtilEnd(runnable: Runnable, delayTime: Long = 1000) {
    // Removing the pending post first makes this a debounce: repeated calls within delayTime keep
    // pushing execution back. Removal matches by instance, so callers must pass the same Runnable
    // each time.
    handler.removeCallbacks(runnable)
    handler.postDelayed(runnable, delayTime)
}

/**
 * 线程中执行循环任务（目前仅支持handler循环调用执行）
 */
fun doLoopHandler(runnable: LoopRunnable) {
    // Schedules one run after period; the repetition comes from LoopRunnable.run posting again.
    runnable.handler.postDelayed(runnable, runnable.period)
}
