/*
 * Wraps one AMap PoiSearch as an Observable that emits one PoiEntity and completes. The entity
 * comes either from the listener of an asynchronous search or inline from a blocking search.
 * Before searching, the query may be rebuilt for another city. A Callback acts as both the search
 * listener and the observer's Disposable; disposing only silences later callbacks and does not
 * stop the search.
 */
package com.obtara.map.core;

import com.amap.api.services.core.AMapException;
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

/**
 * Runs one keyword POI search, in the given city when one is given, emits a single PoiEntity,
 * then completes.
 */
public class PoiSearchObservable extends Observable<PoiEntity> {
    private final String city;
    private final PoiSearch poiSearch;
    private final boolean isAsync;

    public PoiSearchObservable(String city, PoiSearch poiSearch, boolean isAsync) {
        this.city = city;
        this.poiSearch = poiSearch;
        this.isAsync = isAsync;
    }

    @Override
    protected void subscribeActual(final Observer<? super PoiEntity> observer) {
        PoiSearch.Query query = poiSearch.getQuery();
        // A city given here replaces the query's city; paging and the city limit are kept.
        if (city != null && city.length() > 0 && query != null && !city.equals(query.getCity())) {
            PoiSearch.Query cityQuery = new PoiSearch.Query(query.getQueryString(), query.getCategory(), city);
            cityQuery.setPageNum(query.getPageNum());
            cityQuery.setPageSize(query.getPageSize());
            cityQuery.setCityLimit(query.getCityLimit());
            // The PoiSearch is changed in place, so the new city also applies to later
            // subscriptions on the same object.
            poiSearch.setQuery(cityQuery);
        }
        Callback callback = new Callback(observer);
        // onSubscribe comes before the search starts, so the observer can dispose before any
        // result.
        observer.onSubscribe(callback);
        poiSearch.setOnPoiSearchListener(callback);
        if (isAsync) {
            poiSearch.searchPOIAsyn();
        } else {
            try {
                // searchPOI blocks the subscribing thread until it returns a result or throws.
                PoiResult poiResult = poiSearch.searchPOI();
                if (callback.isDisposed()) {
                    return;
                }
                // This path has no SDK code, so -1 marks a result that came from the blocking
                // search.
                observer.onNext(new PoiEntity(null, -1, poiResult));
                observer.onComplete();
            } catch (AMapException e) {
                try {
                    // If onError itself throws, a fatal error is rethrown; otherwise both
                    // exceptions go to the global handler together.
                    observer.onError(e);
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    RxJavaPlugins.onError(new CompositeException(e, t));
                }
            }
        }
    }

    /**
     * SDK codes are passed through inside PoiEntity and are never turned into errors, so a failing
     * search still arrives through onNext and the consumer must check getCode.
     */
    private static final class Callback implements PoiSearch.OnPoiSearchListener, Disposable {
        private final Observer<? super PoiEntity> observer;
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        Callback(Observer<? super PoiEntity> observer) {
            this.observer = observer;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int code) {
            // Disposal only mutes the answer; the SDK request is not cancelled.
            if (disposed) {
                return;
            }
            try {
                // An exception thrown by the observer's onNext or onComplete is redirected to its
                // onError.
                observer.onNext(new PoiEntity(null, code, poiResult));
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

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int code) {
            if (disposed) {
                return;
            }
            try {
                // An ID search answer: the entity holds the item and a null result.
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
