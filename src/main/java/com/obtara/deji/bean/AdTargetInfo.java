/*
 * Serializable bean holding one string locationTargetId, carried in AdInfo's target list.
 */
package com.obtara.deji.bean;

import java.io.Serializable;

public class AdTargetInfo implements Serializable {
    private String locationTargetId;

    public String getLocationTargetId() {
        return locationTargetId;
    }

    public void setLocationTargetId(String locationTargetId) {
        this.locationTargetId = locationTargetId;
    }
}
