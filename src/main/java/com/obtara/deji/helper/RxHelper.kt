/*
 * Turns an upstream of BaseResponse values into a page-aware request that runs on the IO scheduler
 * and delivers on the main thread. Items are dropped once the page's Context has been collected or
 * its lifecycle is destroyed. If no item gets through within 20 seconds, the stream fails with
 * CancellationException.
 */
package com.obtara.deji.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obtara.network.observer.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object RxHelper {

    @JvmStatic
    fun <T> observableIO2Main(context: Context?): ObservableTransformer<BaseResponse<T>, BaseResponse<T>> {
        // The context is held weakly so that a pending request does not keep an Activity or
        // Fragment alive.
        val contextWeak = WeakReference(context)
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .filter {
                    val ctx = contextWeak.get() ?: return@filter false
                    if (ctx !is LifecycleOwner) return@filter true
                    val lifecycle = ctx.lifecycle
                    // DESTROYED is the lowest Lifecycle.State, so this passes every state except a
                    // destroyed page.
                    lifecycle.currentState > Lifecycle.State.DESTROYED
                }
                .timeout(20, TimeUnit.SECONDS, Observable.error(CancellationException("timeout for page destroyed or none source event")))
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
