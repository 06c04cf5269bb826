/*
 * Wraps func in an observer that ignores every event outside the given list.
 */
package com.aracoix.register

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Calls func for each of the given events of this lifecycle. The observer is returned so that it
 * can be removed; it is added on the main thread.
 */
fun Lifecycle.observerEvent(
    vararg events: Lifecycle.Event,
    func: (Lifecycle.Event) -> Unit
): LifecycleEventObserver {
    val observer = LifecycleEventObserver { _, event ->
        if (events.contains(event)) func.invoke(event)
    }
    // LifecycleRegistry accepts observers only on the main thread, so other threads post the add;
    // the returned observer may then not be added yet when this returns.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        addObserver(observer)
    } else {
        Handler(Looper.getMainLooper()).post { addObserver(observer) }
    }
    return observer
}
