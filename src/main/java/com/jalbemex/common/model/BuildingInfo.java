/*
 * Serializable holder for a building's id, names, address, base orientation angle and floor list,
 * exposed through plain getters and setters.
 */
package com.jalbemex.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 建筑物详情
 */
public class BuildingInfo implements Serializable {

    /**
     * A fixed version id keeps previously serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private String buildId;
    private String buildName;
    private String buildNameEn;
    private String address;
    /**
     * 建筑物本初方向角
     */
    private float angle;
    /**
     * Starts as an empty list, so getFloorlist is non-null until a setter stores null. The getter
     * returns this same list, so callers can add to it directly.
     */
    private List<Floor> floorlist = new ArrayList<Floor>();

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildNameEn() {
        return buildNameEn;
    }

    public void setBuildNameEn(String buildNameEn) {
        this.buildNameEn = buildNameEn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public List<Floor> getFloorlist() {
        return floorlist;
    }

    public void setFloorlist(List<Floor> floorlist) {
        this.floorlist = floorlist;
    }
}
