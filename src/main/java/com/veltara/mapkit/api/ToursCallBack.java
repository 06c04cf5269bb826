/*
 * Callback that receives one fetched ToursData result.
 */
package com.veltara.mapkit.api;

/**
 * 观光路线请求回调，在主线程回调
 */
public interface ToursCallBack {

    void onFetched(ToursData toursData);
}
