/*
 * Extension helpers for AndroidX lifecycles: they attach observers that run a callback on chosen
 * events, either for the life of the observer or only for the first matching event, and run a
 * suspend block each time a state is reached again after the first time. They also find a Context
 * for an owner and the owner behind a lifecycle. onDispose is built on observerEvent.
 */
package com.obtara.deji.util.ex

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.mApp
import com.obtara.deji.util.launch
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

val processLifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

fun Lifecycle.observerEvent(
    vararg events: Lifecycle.Event,
    func: (Lifecycle.Event) -> Unit
): LifecycleEventObserver {
    return LifecycleEventObserver { source, event ->
        if (events.contains(event)) func.invoke(event)
    }.run {
        launch(Dispatchers.Main) {
            addObserver(this@run) // this可以取消事件，必须在主线程添加
        }
        // Returns the observer so the caller can later pass it to removeObserver.
        this
    }
}

fun Lifecycle.observerEventOnce(
    vararg events: Lifecycle.Event,
    func: (Lifecycle.Event) -> Unit
) {
    // Held in a var so the lambda can find and remove its own observer.
    var observer: LifecycleEventObserver? = null
    observer = LifecycleEventObserver { source, event ->
        if (events.contains(event)) {
            func.invoke(event)
            observer?.let {
                this@observerEventOnce.removeObserver(it)
            }
            // Cleared so a later matching call skips the removal.
            observer = null
        }
    }.also {
        // Unlike observerEvent, this adds the observer directly on the calling thread.
        addObserver(it) // this可以取消事件，必须在主线程添加
    }
}

fun Lifecycle.repeatCreatedAndThrowFirst(
    block: suspend CoroutineScope.() -> Unit
) {
    var isDrop = false
    this.launch {
        this@repeatCreatedAndThrowFirst.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // the first run is dropped, later ones invoke the block
            if (isDrop) block.invoke(this)
            isDrop = true
        }
    }
}

fun Lifecycle.repeatResumedAndThrowFirst(
    block: suspend CoroutineScope.() -> Unit
) {
    // Shared across restarts of the repeat block: the first RESUMED entry only sets it, and a
    // second resume after a pause runs block.
    var isDrop = false
    this.launch {
        this@repeatResumedAndThrowFirst.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // the first run is dropped, later ones invoke the block
            if (isDrop) block.invoke(this)
            isDrop = true
        }
    }
}

fun LifecycleOwner.onDispose(block: () -> Unit) {
    lifecycle.observerEvent(
        Lifecycle.Event.ON_DESTROY
    ) {
        block.invoke()
    }
}

/**
 * Checked in this order; owners that match no case fall back to mApp.
 */
val LifecycleOwner.context: Context
    get() = when (this) {
        is Context -> this
        is Fragment -> this.requireContext()
        is BaseRegisterViewHolder<*, *> -> this.mContext
        else -> mApp
    }

@Suppress("UNCHECKED_CAST")
val Lifecycle.owner: LifecycleOwner?
    get() {
        // Reads LifecycleRegistry's private owner field by reflection; returns null if the field
        // is missing, the value has another type, the owner was collected, or anything throws.
        return try {
            val mLifecycleOwnerField =
                LifecycleRegistry::class.java.getDeclaredField("mLifecycleOwner")
            mLifecycleOwnerField.isAccessible = true
            val mLifecycleOwnerWe: WeakReference<LifecycleOwner> =
                mLifecycleOwnerField.get(this) as? WeakReference<LifecycleOwner> ?: return null
            mLifecycleOwnerWe.get()
        } catch (e: Throwable) {
            null
        }
    }
