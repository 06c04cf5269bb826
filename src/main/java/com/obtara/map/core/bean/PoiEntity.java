/*
 * Immutable and built by PoiSearchObservable. A failing search still arrives as a PoiEntity, so
 * callers check code before reading the item or result; the one they did not ask for is null.
 */
package com.obtara.map.core.bean;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;

/**
 * 一次高德 POI 搜索的结果：按 ID 搜索时为 poiItem，按关键字或周边搜索时为 poiResult；
 * code 为 SDK 返回码（1000 成功，同步搜索时为 -1）
 */
public class PoiEntity {

    private final PoiItem poiItem;
    private final int code;
    private final PoiResult poiResult;

    public PoiEntity(PoiItem poiItem, int code, PoiResult poiResult) {
        this.poiItem = poiItem;
        this.code = code;
        this.poiResult = poiResult;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public int getCode() {
        return code;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }
}
