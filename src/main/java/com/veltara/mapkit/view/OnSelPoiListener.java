/*
 * Callback given the POI of a tapped row in the result list.
 */
package com.veltara.mapkit.view;

import com.jalbemex.common.model.POI;

/**
 * 点击结果列表中的一行
 */
public interface OnSelPoiListener {

    void onItemSelected(POI poi);
}
