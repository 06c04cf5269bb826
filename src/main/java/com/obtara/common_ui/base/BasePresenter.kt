package com.obtara.common_ui.base

import java.lang.ref.WeakReference

open class BasePresenter<V> : BaseViewModel() {
    protected var weakV: WeakReference<V>? = null

    /**
     * Read on each access from the view last passed to setView.
     */
    val mView: V?
        get() = weakV?.get()

    fun setView(v: V) {
        weakV = WeakReference(v)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
