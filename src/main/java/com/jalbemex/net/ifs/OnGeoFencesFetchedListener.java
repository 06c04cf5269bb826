/*
 * Callback with one method that receives fetched RMGeoFences results.
 */
package com.jalbemex.net.ifs;

import com.jalbemex.core.model.RMGeoFences;

/**
 * 电子围栏请求回调
 */
public interface OnGeoFencesFetchedListener {

    void onGeoFencesFetched(RMGeoFences fences);
}
