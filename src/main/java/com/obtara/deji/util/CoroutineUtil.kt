/*
 * Ties Kotlin flows and coroutines to Android lifecycle owners. Most helpers launch in the owner's
 * lifecycleScope. The During, repeatOn and observe forms wrap collection in repeatOnLifecycle, so
 * the collector is cancelled when the lifecycle drops below the target state and started again
 * when it returns. The emit helpers push values into a MutableSharedFlow from a scope. The
 * increase and reset helpers rewrite a numeric MutableStateFlow in its own boxed type.
 */
package com.obtara.deji.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

object CoroutineUtil {
    @JvmStatic
    fun <T> launchDuringCreated(owner: LifecycleOwner, flow: Flow<T>, func: ((T) -> Unit)): Job {
        // The returned Job is this outer launch, so cancelling it ends the repeat loop. Otherwise
        // it ends when lifecycleScope is cancelled at DESTROYED.
        return owner.launch {
            // A lifecycle falls below CREATED only on DESTROYED, so this block runs once from
            // creation until destruction.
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
            // Collection is cancelled at ON_STOP and a fresh collect begins at the next ON_START,
            // so a cold flow is collected again from its start each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect() {
                    func.invoke(it)
                }
            }
        }


    @JvmStatic
    fun <T> launchDuringResumed(owner: LifecycleOwner, flow: Flow<T>, func: ((T) -> Unit)): Job {
        return owner.launch {
            // Same pattern, cut at ON_PAUSE and restarted at ON_RESUME.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect() {
                    func.invoke(it)
                }
            }
        }
    }

    @JvmStatic
    fun <T> emit(lifecycleOwner: LifecycleOwner, wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        // emit can suspend while the shared flow's buffer is full for slow subscribers, so it runs
        // in a launched coroutine instead of making the caller suspend.
        lifecycleOwner.launch() {
            wechatTokenEvent.emit(data)
        }
    }


    @JvmStatic
    fun <T> emit(coroutineScope: CoroutineScope, wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        coroutineScope.launch() {
            wechatTokenEvent.emit(data)
        }
    }



    @JvmStatic
    fun <T> tryEmit(wechatTokenEvent: MutableSharedFlow<T>, data: T) {
        // Returns at once, unlike emit; the Boolean saying whether the value was accepted is not
        // passed back to the caller.
        wechatTokenEvent.tryEmit(data)
    }
}

fun LifecycleOwner.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
) = lifecycleScope.launch(context, start, block)

fun Lifecycle.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
) = coroutineScope.launch(context, start, block)

fun <T> Flow<T>.launchIn(owner: LifecycleOwner): Job {
    // There is no repeatOnLifecycle here, so collection keeps running while the owner is stopped,
    // until lifecycleScope is cancelled.
    return owner.launch { collect() }
}

fun LifecycleOwner.repeatOnCreated(func: suspend CoroutineScope.() -> Unit) {
    launch {
        repeatOnLifecycle(Lifecycle.State.CREATED, func)
    }
}

fun LifecycleOwner.repeatOnStarted(func: suspend CoroutineScope.() -> Unit) {
    launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, func)
    }
}

fun LifecycleOwner.repeatOnResumed(func: suspend CoroutineScope.() -> Unit) {
    launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED, func)
    }
}

fun <T> Flow<T>.observeCreate(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.(T) -> Unit
) {
    // Returns no Job, so this collector ends only with the owner's lifecycle.
    lifecycleOwner.repeatOnCreated {
        collect { value -> block(value) }
    }
}

/** observeCreate called with the flow as its first argument (the form some callers use). */
@JvmName("observeCreateOf")
fun <T> observeCreate(flow: Flow<T>, lifecycleOwner: LifecycleOwner, block: suspend CoroutineScope.(T) -> Unit) {
    flow.observeCreate(lifecycleOwner, block)
}

fun <T> Flow<T>.observeStart(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.(T) -> Unit
) {
    lifecycleOwner.repeatOnStarted {
        collect { value -> block(value) }
    }
}

fun <T> Flow<T>.observeResume(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.(T) -> Unit
) {
    lifecycleOwner.repeatOnResumed {
        collect { value -> block(value) }
    }
}

suspend fun MutableSharedFlow<Unit>.post() = emit(Unit)
fun MutableSharedFlow<Unit>.tryPost() {
    tryEmit(Unit)
}

@Suppress("UNCHECKED_CAST")
fun <T : Number> MutableStateFlow<T>.increase() {
    // Each branch adds one in the current runtime type. Short and Byte need toShort or toByte
    // because their plus returns Int. Byte 127 becomes 128 and then -128, and Int.MAX_VALUE wraps
    // to Int.MIN_VALUE. Other Number types are assigned back unchanged, and a StateFlow does not
    // emit an equal value again.
    val newValue = when (value) {
        is Double -> value.toDouble() + 1
        is Float -> value.toFloat() + 1
        is Long -> value.toLong() + 1
        is Int -> value.toInt() + 1
        is Short -> (value.toShort() + 1).toShort()
        is Byte -> (value.toByte() + 1).toByte()
        else -> value
    }
    (this as MutableStateFlow<Number>)?.let { it.value = newValue }
}

@Suppress("UNCHECKED_CAST")
fun <T : Number> MutableStateFlow<T>.reset() {
    // Picks a zero of the same class as the current value, so a Double flow at 3.5 becomes 0.0 and
    // not Int 0.
    val newValue = when (value) {
        is Double -> 0.0
        is Float -> 0.0.toFloat()
        is Long -> 0L
        is Int -> 0
        is Short -> 0.toShort()
        is Byte -> 0.toByte()
        else -> value
    }
    (this as MutableStateFlow<Number>)?.let { it.value = newValue }
}
