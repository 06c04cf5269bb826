/*
 * Runs loop() repeatedly on the shared background thread, once every period milliseconds. Each run
 * reschedules itself while the doLoop flag is set, and cancel or dispose clears that flag and
 * drops queued posts.
 */
package com.obtara.common_ui.util.ex

import android.os.Handler
import io.reactivex.disposables.Disposable

/**
 * 一个简单的循环任务类，启动后按固定间隔循环执行
 * @param period 循环的时间间隔（毫秒），例如：
 *      period = 60 * 1000L表示每分钟执行一次
 */
abstract class LoopRunnable(val period: Long) : Runnable, Disposable {
    /**
     * A separate Handler per instance means the null-token removal in cancel clears only this
     * task's posts on the shared thread.
     */
    internal val handler: Handler = Handler(thread.looper)

    private var doLoop: Boolean = true

    /**
     * 开始循环
     * @param doThisTime true 立即执行，否则等待下次循环
     */
    fun start(doThisTime: Boolean = false) {
        // Resetting the flag lets a cancelled task be started again.
        doLoop = true
        if (doThisTime) {
            handler.post(this)
        } else {
            doLoopHandler(this)
        }
    }

    /**
     * 子类继承实现业务
     */
    abstract fun loop()

    override fun run() {
        loop()
        // A cancel made during loop() stops the next post, because the flag is checked after
        // loop() returns.
        if (doLoop) {
            doLoopHandler(this)
        }
    }

    override fun isDisposed(): Boolean {
        return !doLoop
    }

    override fun dispose() {
        this.cancel()
    }

    /**
     * 取消所有循环任务
     */
    fun cancel() {
        // Removes queued runs but cannot stop a loop() call that is already running.
        handler.removeCallbacksAndMessages(null)
        doLoop = false
    }
}
