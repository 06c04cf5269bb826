/*
 * No-op OnPoiSearchListener with empty bodies, so a subclass can override only the callback it
 * needs.
 */
package com.obtara.map.core;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

public class PoiSearchListener implements PoiSearch.OnPoiSearchListener{
    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }
}
