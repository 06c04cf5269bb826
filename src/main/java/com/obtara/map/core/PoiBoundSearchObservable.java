/*
 * Runs a POI search within a bound around a point as a single-item RxJava stream. On subscribe,
 * the search's listener and bound are set. Then either the asynchronous search starts and the
 * nested Callback emits from the SDK listener, or the blocking search runs on the subscribing
 * thread and emits directly. Either path emits one PoiEntity and then completes, or signals
 * onError. The Callback's flag suppresses emission after dispose.
 */
package com.obtara.map.core;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtara.map.core.bean.PoiEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class PoiBoundSearchObservable extends Observable<PoiEntity> {
    private final int bound;
    private final LatLonPoint latLonPoint;
    private final PoiSearch poiSearch;
    private boolean isAsync;

    public PoiBoundSearchObservable(int bound, LatLonPoint latLonPoint, PoiSearch poiSearch, boolean isAsync) {
        this.bound = bound;
        this.latLonPoint = latLonPoint;
        this.poiSearch = poiSearch;
        this.isAsync = isAsync;
    }

    @Override
    protected void subscribeActual( final Observer<? super PoiEntity> observer) {
        // The Callback is both the listener and the Disposable, so disposing only stops delivery;
        // the search itself is not cancelled.
        Callback callback = new Callback(observer);
        observer.onSubscribe(callback);
        poiSearch.setOnPoiSearchListener(callback);
        // The bound value is passed to SearchBound along with latLonPoint, replacing any bound
        // previously set on the shared PoiSearch.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, bound));
        if (isAsync) {
            poiSearch.searchPOIAsyn();
        } else {
            try {
                PoiResult poiResult = poiSearch.searchPOI();
                // The blocking call may outlast a dispose, so the result is dropped if the
                // subscriber has already disposed.
                if (callback.isDisposed()) {
                    return;
                }
                // The synchronous path has no SDK result code, so -1 is passed in its place.
                observer.onNext(new PoiEntity(null, -1, poiResult));
                observer.onComplete();
            } catch (AMapException e) {
                try {
                    observer.onError(e);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    RxJavaPlugins.onError(new CompositeException(e,t));
                }
            }
        }
    }

    private static final class Callback implements PoiSearch.OnPoiSearchListener, Disposable {
        /**
         * Volatile because dispose may run on a different thread from the SDK callback.
         */
        private volatile boolean isDisposed = false;
        private final Observer<? super PoiEntity> observer;

        public Callback(Observer<? super PoiEntity> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            isDisposed = true;
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            if (isDisposed) {
                return;
            }
            try {
                observer.onNext(new PoiEntity(null, code, poiResult));
                observer.onComplete();
            } catch (Exception e) {
                try {
                    observer.onError(e);
                } catch (Exception e1) {
                    Exceptions.throwIfFatal(e1);
                    RxJavaPlugins.onError(new CompositeException(e, e1));
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int code) {
            if (isDisposed) {
                return;
            }
            try {
                // A single-item lookup carries the item with a null result, the reverse of
                // onPoiSearched.
                observer.onNext(new PoiEntity(poiItem, code, null));
                observer.onComplete();
            } catch (Throwable t) {
                try {
                    observer.onError(t);
                } catch (Throwable t1) {
                    Exceptions.throwIfFatal(t1);
                    RxJavaPlugins.onError(new CompositeException(t, t1));
                }
            }
        }
    }
}
