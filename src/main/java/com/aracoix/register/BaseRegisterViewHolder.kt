/*
 * Gives registered rows their binding, context and click wiring. The click helpers forward to the
 * listener the adapter set from the registration, passing layoutPosition as read at click time.
 * The throttled variants keep their own last-click time per view. The coroutine variant launches
 * in the holder's own lifecycle scope, which RegisterViewHolder drives from attach, detach and
 * destroy.
 */
package com.aracoix.register

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * A row of a [RegisterAdapter]: T is the data class it shows, VB the binding it inflates. The
 * adapter creates it by reflection, through VB's static inflate(LayoutInflater, ViewGroup, Boolean)
 * and a constructor taking VB, so a subclass needs exactly that constructor.
 */
abstract class BaseRegisterViewHolder<T, VB : ViewBinding>(binding: VB) :
    RegisterViewHolder<T>(binding.root) {

    open val mBinding: VB = binding

    /** Whether the row takes the whole width in a staggered grid. */
    open var fullSpan: Boolean = false

    val mContext: Context
        get() = itemView.context

    /** Reports clicks on view to the registration's listener, with this row's position. */
    fun addOnClickListener(view: View) {
        // Reading layoutPosition inside the lambda, not at setup, keeps the position right after
        // items above this row are inserted or removed.
        view.setOnClickListener { clickListener?.onClick(it, layoutPosition) }
    }

    fun addOnClickListener(@IdRes viewId: Int) {
        itemView.findViewById<View>(viewId)?.let { addOnClickListener(it) }
    }

    /**
     * The JVM name keeps this extension from clashing with addOnClickListener(View), which
     * compiles to the same signature.
     */
    @JvmName("addOnClickListenerTo")
    fun View.addOnClickListener() {
        addOnClickListener(this)
    }

    /** Like [addOnClickListener], but a second click within [MULTI_CLICK_INTERVAL] ms is dropped. */
    fun addMultiClickListener(view: View) {
        // Each call owns its own last time, so two views throttle separately; clicks at 1000, 1300
        // and 1600 ms pass, drop, then pass.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= MULTI_CLICK_INTERVAL) {
                last = now
                clickListener?.onClick(it, layoutPosition)
            }
        }
    }

    @JvmName("addMultiClickListenerTo")
    fun View.addMultiClickListener() {
        addMultiClickListener(this)
    }

    fun View.addOnLongClickListener() {
        setOnLongClickListener {
            clickListener?.onLongClick(it, layoutPosition)
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
    }

    /**
     * A click listener on this view that drops a second click within [MULTI_CLICK_INTERVAL] ms; the
     * action runs in this row's lifecycle scope.
     */
    @JvmName("multiClickListenerOn")
    fun View.multiClickListener(action: suspend (View) -> Unit) {
        var last = 0L
        setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= MULTI_CLICK_INTERVAL) {
                last = now
                // Once the holder's lifecycle reaches DESTROYED, its lifecycleScope cancels the
                // running action.
                lifecycleScope.launch { action(v) }
            }
        }
    }

    fun multiClickListener(view: View, action: suspend (View) -> Unit) {
        view.multiClickListener(action)
    }

    companion object {
        const val MULTI_CLICK_INTERVAL = 500L
    }
}
