/*
 * Pairs a POI with a floor string and an int type, all changeable through setters.
 */
package com.veltara.mapkit.model;

import com.jalbemex.common.model.POI;

public class PoiBean {
    private POI mPOI;

    /**
     * Left null by the two-argument constructor.
     */
    private String floor;
    /**
     * 是否需要，位置属性
     */
    private int type;

    /**
     * Used when no floor is known; getFloor returns null until setFloor is called.
     */
    public PoiBean(POI mPOI,int type) {
        this.mPOI = mPOI;
        this.type=type;
    }

    public PoiBean(POI mPOI, String floor,int type) {
        this.mPOI = mPOI;
        this.floor=floor;
        this.type=type;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public POI getPOI() {
        return mPOI;
    }

    public void setPOI(POI POI) {
        mPOI = POI;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
