/*
 * Receives each RMLocation that LocationApp dispatches, failures included.
 */
package com.jalbemex.location.utils;

import com.jalbemex.common.model.RMLocation;

/**
 * 定位结果监听，在主线程回调
 */
public interface RMLocationListener {

    void onReceiveLocation(RMLocation location);
}
