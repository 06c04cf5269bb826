/*
 * Holds one positioning result as public fields with matching accessors, so callers can read or
 * write it either way. The error field decides whether the coordinates, building and floor carry
 * any meaning. A newly built instance reports ERROR_NO_SIGNAL with empty building and floor
 * strings until a producer overwrites them.
 */
package com.jalbemex.common.model;

import java.io.Serializable;

/**
 * 定位结果。error 为 0 时定位成功，其他值为错误码
 */
public class RMLocation implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /** 定位成功 */
    public static final int ERROR_NONE = 0;
    /** 没有采集到任何信号 */
    public static final int ERROR_NO_SIGNAL = 1;
    /** 网络错误 */
    public static final int ERROR_NETWORK = 2;
    /** 服务端无法定位 */
    public static final int ERROR_SERVER = 3;

    public float x;
    public float y;
    /**
     * Starts as no-signal rather than success, so an instance that was never filled in is not
     * taken for a valid fix.
     */
    public int error = ERROR_NO_SIGNAL;
    /**
     * Starts empty instead of null, so string comparisons and toString on a default instance never
     * meet null; floor does the same.
     */
    public String buildID = "";
    public String floor = "";
    /**
     * Has no default and stays null until set.
     */
    public String userID;
    public long timestamp;
    /**
     * Zero until set; nothing here checks its range.
     */
    public int accuracy;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getBuildID() {
        return buildID;
    }

    public void setBuildID(String buildID) {
        this.buildID = buildID;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public String toString() {
        // userID is left out of this text, so two results for different users print the same.
        return "RMLocation{" +
                "error=" + error +
                ", buildID='" + buildID + '\'' +
                ", floor='" + floor + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", accuracy=" + accuracy +
                ", timestamp=" + timestamp +
                '}';
    }
}
