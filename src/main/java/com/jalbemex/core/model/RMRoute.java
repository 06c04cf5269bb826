/*
 * Wraps a route-planning response: an error code, a message, the ordered NavigatePoint list and
 * the total distance. Because the code starts at -1, read the points and distance only after it
 * equals 0.
 */
package com.jalbemex.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 路径规划结果，distance 为全程距离（毫米）
 */
public class RMRoute implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 未设置前为 -1，0 表示成功
     */
    private int error_code = -1;
    /**
     * Null until set.
     */
    private String error_msg;
    /**
     * A concrete ArrayList, so setters must pass an ArrayList, not any List; the reference is
     * stored as given.
     */
    private ArrayList<NavigatePoint> pointlist;
    /**
     * Zero until set, and a float here, while each point's own distance is an int.
     */
    private float distance;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ArrayList<NavigatePoint> getPointlist() {
        return pointlist;
    }

    public void setPointlist(ArrayList<NavigatePoint> pointlist) {
        this.pointlist = pointlist;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
