/*
 * Callback given the POI whose row button (go here, set as start or end) was tapped.
 */
package com.veltara.mapkit.view;

import com.jalbemex.common.model.POI;

/**
 * 点击结果行上的按钮（到这去、设为起点/终点）
 */
public interface OnSelectPoiListener {

    void onclick(POI poi);
}
