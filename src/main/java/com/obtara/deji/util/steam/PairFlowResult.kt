/*
 * Backs the two-channel result stream with two caller-supplied MutableSharedFlows. Emit methods
 * push into the matching flow without suspending; each collect call launches coroutines in the
 * owner's lifecycleScope that forward every value to a callback until that scope is cancelled, so
 * repeated calls add duplicate subscribers.
 */
package com.obtara.deji.util.steam

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PairFlowResult<T, S>(val success: MutableSharedFlow<T>,
                       val failed: MutableSharedFlow<S>
) : IPairSteam<T, S> {
    private val TAG = "PairFlowResult"
    override fun collectSuccess(
        lifecycleOwner: LifecycleOwner,
        data: (data: T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            success.collect { data(it) }
        }
    }

    override fun collectFailed(
        lifecycleOwner: LifecycleOwner,
        data: (data: S) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            failed.collect {
                data(it)
            }
        }
    }

    override fun collectFailed(
        lifecycleOwner: LifecycleOwner,
        data: () -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            failed.collect { data() }
        }
    }

    override fun collect(
        lifecycleOwner: LifecycleOwner,
        dataFirst: (data: T) -> Unit,
        dataSecond: (data: S) -> Unit
    ) {
        // Two launches are needed because collecting a SharedFlow never returns, so a second
        // collect in the same coroutine would never start.
        lifecycleOwner.lifecycleScope.launch {
            success.collect { dataFirst(it) }
        }
        lifecycleOwner.lifecycleScope.launch {
            failed.collect { dataSecond(it) }
        }
    }

    override fun collect(
        lifecycleOwner: LifecycleOwner,
        dataFirst: (data: T) -> Unit,
        dataSecond: () -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            success.collect { dataFirst(it) }
        }
        lifecycleOwner.lifecycleScope.launch {
            failed.collect { dataSecond() }
        }
    }

    override fun emitSuccess(t: T) {
        // tryEmit returns false instead of suspending when the flow's buffer cannot take the
        // value, and that value is then lost; the result is only logged.
        val emitted = success.tryEmit(t)
        Log.e(TAG, "emitSuccess: $emitted")
    }

    override fun emitFail(t: S) {
        val emitted = failed.tryEmit(t)
        Log.e(TAG, "emitFail: $emitted")
    }
}
