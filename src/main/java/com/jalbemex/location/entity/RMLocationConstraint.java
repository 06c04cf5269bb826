/*
 * Serializable result of a positioning request. It carries an error code and message, the
 * interface name, the building id and name, the floor and its description, and x and y
 * coordinates. Values arrive through setters, and toString prints every field on one line.
 */
package com.jalbemex.location.entity;

import java.io.Serializable;

/**
 * Entities associated with the positioning interface
 */


public class RMLocationConstraint implements Serializable{

    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to -1, so a result whose code was never set differs from one set to 0.
     */
    private int error_code = -1;
    private String error_msg;
    private String interfaceName;
    // Building id
    private String buildid;
    // Building name
    private String buildName;
    // Floor name
    private String floor;
    // Floor description
    private String floorDesc;
    // x-coordinate
    private float x;
    // y-coordinate
    private float y;

    public String getBuildName() {
        return buildName;
    }

    public String getBuildid() {
        return buildid;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorDesc() {
        return floorDesc;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    /**
     * x and y default to 0, so a result whose coordinates were never set reads as the point (0,
     * 0).
     */
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setBuildid(String buildid) {
        this.buildid = buildid;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorDesc(String floorDesc) {
        this.floorDesc = floorDesc;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        // Null string fields still print between quotes, e.g. an unset message prints as
        // error_msg='null'. An unset field therefore looks the same as the literal text "null".
        return "RMLocationConstraint{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", interfaceName='" + interfaceName + '\'' +
                ", buildid='" + buildid + '\'' +
                ", buildName='" + buildName + '\'' +
                ", floor='" + floor + '\'' +
                ", floorDesc='" + floorDesc + '\'' +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
