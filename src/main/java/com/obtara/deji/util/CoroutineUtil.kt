package com.obtara.deji.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object CoroutineUtil {
    @JvmStatic
    fun <T> launchDuringCreated(owner: LifecycleOwner, flow: Flow<T>, func: ((T) -> Unit)): Job {
        return owner.launch {
            // Each time the owner drops below CREATED, collection is cancelled; it restarts with a
            // fresh collect when the state returns.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect() {
                    func.invoke(it)
                }
            }
        }
    }


    @JvmStatic
    fun <T> launchDuringStarted(owner: LifecycleOwner, flow: Flow<T>, func: ((T) -> Unit)): Job =
        owner.launch {
            // Stops collecting on each stop and restarts on start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect() {
                    func.invoke(it)
                }
            }
        }


    @JvmStatic
    fun <T> launchDuringResumed(owner: LifecycleOwner, flow: Flow<T>, func: ((T) -> Unit)): Job {
        return owner.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect() {
                    func.invoke(it)
                }
            }
        }
    }

    @JvmStatic
    fun <T> emit(lifecycleOwner: LifecycleOwner, wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        lifecycleOwner.launch() {
            wechatTokenEvent.emit(data)
        }
    }


    @JvmStatic
    fun <T> emit(coroutineScope: CoroutineScope, wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        // Launched so the caller never suspends while emit waits for buffer space.
        coroutineScope.launch() {
            wechatTokenEvent.emit(data)
        }
    }



    @JvmStatic
    fun <T> tryEmit(wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        // The result is ignored, so a value that cannot be taken without suspending is lost.
        wechatTokenEvent.tryEmit(data)
    }
}
