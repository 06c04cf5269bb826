/*
 * The base for map layers. Each layer registers itself with its map when built and then receives
 * building, floor and position callbacks.
 */
package com.jalbemex.frm.nmap;

import com.jalbemex.frm.nmap.listener.PositionListener;

/**
 * 地图图层基类。图层在构造时注册为地图的位置监听，楼栋、楼层、位置变化时由地图通知
 */
public abstract class BaseLayer implements PositionListener {

    protected MapView mapView;

    public BaseLayer(MapView mapView) {
        this.mapView = mapView;
        // Registration runs before the subclass constructor body, so subclass fields may still be
        // unset if a callback arrives this early.
        mapView.addOnFloorChangedListener(this);
    }

    /**
     * 清空图层数据和覆盖物
     */
    public abstract void clearLayer();

    /**
     * 图层没有数据时为 true
     */
    public abstract boolean isEmpty();
}
