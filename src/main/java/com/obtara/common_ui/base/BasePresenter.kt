package com.obtara.common_ui.base

import java.lang.ref.WeakReference

open class BasePresenter<V> : BaseViewModel() {
    protected var weakV: WeakReference<V>? = null

    /**
     * Read once on first access. A later setView does not change it.
     */
    val mView: V? by lazy {
        weakV?.get()
    }

    fun setView(v: V) {
        weakV = WeakReference(v)
    }

    override fun onCleared() {
        super.onCleared()
    }
}
