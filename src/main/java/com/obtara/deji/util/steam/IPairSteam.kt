/*
 * Declares a two-channel result stream: producers emit a success value T or a failure value S, and
 * LifecycleOwner-bound collectors receive either channel.
 */
package com.obtara.deji.util.steam

import androidx.lifecycle.LifecycleOwner

interface IPairSteam<T, S> {
    fun collect(lifecycleOwner: LifecycleOwner, dataFirst: (data: T) -> Unit, dataSecond: (data: S) -> Unit)
    /**
     * Here the failure callback gets no value, only the signal.
     */
    fun collect(lifecycleOwner: LifecycleOwner, dataFirst: (data: T) -> Unit, dataSecond: () -> Unit)
    fun collectSuccess(lifecycleOwner: LifecycleOwner, data: (data: T) -> Unit)

    fun collectFailed(lifecycleOwner: LifecycleOwner, data: (data: S) -> Unit)

    fun collectFailed(lifecycleOwner: LifecycleOwner, data: () -> Unit)

    fun emitSuccess(t: T)
    fun emitFail(t: S)
}
