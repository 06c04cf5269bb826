/*
 * Adapts AMap location updates into an RxJava Observer: each successful fix goes to onNext, a fix
 * carrying an error code becomes an AMapLocationException through onError, and disposing destroys
 * the location client. Exceptions thrown by the observer go back to onError or, when that also
 * fails or the subscription is disposed, to the RxJavaPlugins global handler.
 */
package com.obtara.map.core;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.obtara.map.core.exception.AMapLocationException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class AMapCallback implements AMapLocationListener, Disposable {

    private final AMapLocationClient mLocationClient;
    private final Observer<? super AMapLocation> observer;
    private boolean isDisposed = false;

    public AMapCallback(AMapLocationClient mLocationClient, Observer<? super AMapLocation> observer) {
        this.mLocationClient = mLocationClient;
        this.observer = observer;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null locations are dropped without any signal to the observer.
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    observer.onNext(aMapLocation);
                    // Completion is signalled only when a successful fix arrives after dispose has
                    // run; otherwise the stream never completes on its own.
                    if (isDisposed) {
                        observer.onComplete();
                    }
                } else {
                    try {
                        observer.onError(new AMapLocationException(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo()));
                    } catch (Throwable e) {
                        // Fatal errors are rethrown; anything else is reported globally together
                        // with the location error that was being delivered.
                        Exceptions.throwIfFatal(e);
                        RxJavaPlugins.onError(new CompositeException(new AMapLocationException(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo()), e));
                    }
                }
            } catch (Throwable t) {
                // Reached when onNext or onComplete throws; once disposed, the observer is not
                // called again.
                if (isDisposed) {
                    RxJavaPlugins.onError(t);
                } else {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }
    }

    @Override
    public void dispose() {
        mLocationClient.onDestroy();
        isDisposed = true;
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }
}
