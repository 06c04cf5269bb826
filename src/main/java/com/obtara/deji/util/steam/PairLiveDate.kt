/*
 * Wraps two MutableLiveData holders behind IPairSteam, one for success values and one for
 * failures. Emit methods post into a holder, and collect methods attach lifecycle-bound observers
 * to it, so callbacks run only while the owner is active. Each collect call adds another observer.
 */
package com.obtara.deji.util.steam

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class PairLiveDate<T,S>(
    val success: MutableLiveData<T>,
    val failed: MutableLiveData<S>) :  IPairSteam<T,S> {




    override fun collectSuccess(lifecycleOwner: LifecycleOwner, data: (T) -> Unit) {
        success.observe(lifecycleOwner) {
            data(it)
        }
    }

    override fun collectFailed(lifecycleOwner: LifecycleOwner, data: (S) -> Unit) {
        failed.observe(lifecycleOwner) {
            data(it)
        }
    }

    /**
     * The failure value is discarded, so the callback only learns that a failure arrived.
     */
    override fun collectFailed(lifecycleOwner: LifecycleOwner, data: () -> Unit) {
        failed.observe(lifecycleOwner) {
            data()
        }
    }


    override fun collect(
        lifecycleOwner: LifecycleOwner,
        dataFirst: (T) -> Unit,
        dataSecond: (S) -> Unit
    ) {
        this.success.observe(lifecycleOwner) { dataFirst(it) }
        this.failed.observe(lifecycleOwner) { dataSecond(it) }
    }

    override fun collect(lifecycleOwner: LifecycleOwner, dataFirst: (T) -> Unit, dataSecond: () -> Unit) {
        this.success.observe(lifecycleOwner) { dataFirst(it) }
        this.failed.observe(lifecycleOwner) { dataSecond() }
    }

    /**
     * postValue can be called from any thread, but values posted faster than the main thread
     * dispatches them collapse into the last one.
     */
    override fun emitSuccess(t: T) {
        this.success.postValue(t)
    }

    override fun emitFail(t: S) {
        this.failed.postValue(t)
    }

}
