/*
 * Wraps an AMapLocationClient as an Observable; each subscription installs its own AMapCallback as
 * the client's listener and then starts locating.
 */
package com.obtara.map.core;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class LocationObservable extends Observable<AMapLocation> {
    private final AMapLocationClient mLocationClient;

    public LocationObservable(AMapLocationClient mLocationClient) {
        this.mLocationClient = mLocationClient;
    }

    @Override
    protected void subscribeActual(Observer<? super AMapLocation> observer) {
        AMapCallback callback = new AMapCallback(mLocationClient, observer);
        mLocationClient.setLocationListener(callback);
        observer.onSubscribe(callback);
        // Location starts only after onSubscribe, so the observer holds its Disposable before any
        // fix can arrive.
        mLocationClient.startLocation();
    }
}
