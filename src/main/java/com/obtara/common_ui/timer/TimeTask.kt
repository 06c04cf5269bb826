/*
 * Runs a single delayed action on the main thread through one shared instance, and can tie that
 * action to a lifecycle. timer cancels whatever is pending and posts a new runnable to the
 * main-looper handler. Whoever calls timer next replaces the task another caller scheduled,
 * because getInstance always hands out the same object. with(owner) registers an observer that
 * cancels the task and detaches itself on ON_DESTROY.
 */
package com.obtara.common_ui.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One pending delayed task at a time: timer(ms) { } replaces any task not yet run, cancel() drops
 * it, and the task bound with with(owner) is dropped when that owner is destroyed.
 */
class TimeTask private constructor() {
    /**
     * The handler is bound to the main looper, so every task runs on the main thread, whatever
     * thread called timer.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null
    private var owner: LifecycleOwner? = null
    /**
     * The observer is a single field rather than a new lambda each time, so removeObserver finds
     * the same instance that addObserver registered.
     */
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
            releaseOwner()
        }
    }

    private fun releaseOwner() {
        owner?.lifecycle?.removeObserver(destroyObserver)
        owner = null
    }

    fun with(lifecycleOwner: LifecycleOwner): TimeTask {
        // Binding the same owner again does nothing, so the observer is never added twice. Binding
        // a new owner first unhooks the old one.
        if (owner !== lifecycleOwner) {
            owner?.lifecycle?.removeObserver(destroyObserver)
            owner = lifecycleOwner
            lifecycleOwner.lifecycle.addObserver(destroyObserver)
        }
        return this
    }

    fun timer(delayMillis: Long, task: () -> Unit): TimeTask {
        cancel()
        val runnable = Runnable {
            // pending is cleared before task runs, so the task can call timer again to reschedule
            // without cancelling itself.
            pending = null
            task()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMillis)
        return this
    }

    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    companion object {
        private val shared by lazy { TimeTask() }

        @JvmStatic
        fun getInstance(): TimeTask = shared
    }
}
