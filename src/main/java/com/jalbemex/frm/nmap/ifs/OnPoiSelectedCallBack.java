package com.jalbemex.frm.nmap.ifs;

import com.jalbemex.common.model.POI;
import com.jalbemex.core.model.Location;

/**
 * 点选地图回调
 */
public interface OnPoiSelectedCallBack {

    /**
     * @param poi      点中的 POI，点在地面或无名称的模型上时为 null
     * @param location 点中的地图坐标
     */
    void onPoiSelected(POI poi, Location location);
}
