/*
 * One point of a planned route, carried in RMRoute's point list. Equality and hashing use only
 * position: x, y, floor and buildId. Two points at the same spot with different actions, distances
 * or descriptions therefore count as equal, and a set of them keeps only one. Everything else is
 * plain data set by whoever builds the route.
 */
package com.jalbemex.core.model;

import java.io.Serializable;

/**
 * 路线上的点。action 为服务端动作码（1 直行，2-4 右转，5-7 左转，8/9 电梯上/下，10/11 扶梯上/下），
 * distance 为到下一个关键点的距离（毫米），important 表示关键点
 */
public class NavigatePoint implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * x and y are public and feed equals and hashCode, so changing them on a point already stored
     * in a HashSet or used as a HashMap key makes it unreachable there.
     */
    public float x;
    public float y;
    private String floor;
    private String buildId;
    /**
     * false by default, so points are not key points unless a builder marks them.
     */
    private boolean important;
    private int action;
    /**
     * An int in millimetres, so values run up to about 2.1 million metres before overflow.
     */
    private int distance;
    /**
     * The surrounding-POI name and coordinates are independent of this point's own position and
     * play no part in equality.
     */
    private String aroundPoiName;
    private float aroundPoiX;
    private float aroundPoiY;
    private String desc;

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

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAroundPoiName() {
        return aroundPoiName;
    }

    public void setAroundPoiName(String aroundPoiName) {
        this.aroundPoiName = aroundPoiName;
    }

    public float getAroundPoiX() {
        return aroundPoiX;
    }

    public void setAroundPoiX(float aroundPoiX) {
        this.aroundPoiX = aroundPoiX;
    }

    public float getAroundPoiY() {
        return aroundPoiY;
    }

    public void setAroundPoiY(float aroundPoiY) {
        this.aroundPoiY = aroundPoiY;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 同一建筑、同一楼层、坐标相同即为同一点
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatePoint)) {
            return false;
        }
        NavigatePoint p = (NavigatePoint) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode, so equal points always hash alike.
        return Float.compare(p.x, x) == 0 && Float.compare(p.y, y) == 0
                && (floor == null ? p.floor == null : floor.equals(p.floor))
                && (buildId == null ? p.buildId == null : buildId.equals(p.buildId));
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with the usual 31 multiplier; null
        // floor or buildId adds 0.
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + (floor != null ? floor.hashCode() : 0);
        result = 31 * result + (buildId != null ? buildId.hashCode() : 0);
        return result;
    }
}
