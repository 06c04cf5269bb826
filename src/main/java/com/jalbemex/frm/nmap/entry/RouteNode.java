/*
 * Turns a NavigatePoint into one step of a route. It copies position, nearby POI, floor and
 * building data, divides the distance by 1000, and maps the point's action code to a smaller node
 * code. getDistance passes the stored value through RtmMath.toScaleNumber with 2. Equality and
 * hashing use position, action, floor and building only, and ignore distance, POI data,
 * description and indices.
 */
package com.jalbemex.frm.nmap.entry;

import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.frm.nmap.utils.RtmMath;

/**
 * 导航路线节点
 *
 */
public class RouteNode {

    private float x;
    private float y;
    private float distance;
    private int action;
    private String nearPoiName;
    private float nearPoiX;
    private float nearPoiY;
    private String description;
    private String floor;
    private String buildingId;

    /**
     * Both indices are stored as given; neither takes part in equality or hashing.
     */
    private int index;
    private int keyIndex;

    /**
     * 构造导航节点对象
     *
     * @param point 导航点
     * @param index 节点索引
     */
    public RouteNode(NavigatePoint point, int index, int keyIndex) {
        this(point, index, keyIndex, false);
    }

    public RouteNode(NavigatePoint point, int index, int keyIndex, boolean isNavigate) {
        buildingId = point.getBuildId();
        floor = point.getFloor();
        x = point.x;
        y = point.y;
        nearPoiX = point.getAroundPoiX();
        nearPoiY = point.getAroundPoiY();
        nearPoiName = point.getAroundPoiName();
        // The division is done in float, so a distance of 2500 becomes 2.5.
        distance = (float) point.getDistance() / 1000;
        // 将NavigatePoint的action映射为节点的action
        switch (point.getAction()) {
            // Codes 2 to 4 become 2, codes 5 to 7 become 3, codes 8 to 11 become 4 to 7, and every
            // other code, including 0 and 1, becomes 1.
            case 2:
            case 3:
            case 4:
                action = 2;
                break;
            case 5:
            case 6:
            case 7:
                action = 3;
                break;
            case 8:
                action = 4;
                break;
            case 9:
                action = 5;
                break;
            case 10:
                action = 6;
                break;
            case 11:
                action = 7;
                break;
            default:
                action = 1;
                break;
        }
        // The navigate flag overrides the mapped action with 8, whatever the point's code was.
        if (isNavigate) {
            action = 8;
        }
        description = point.getDesc();
        this.index = index;
        this.keyIndex = keyIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getDistance() {
        return RtmMath.toScaleNumber(distance, 2);
    }

    /**
     * The setter stores the value as given, with no division by 1000.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getAction() {
        return action;
    }

    public String getNearPoiName() {
        return nearPoiName;
    }

    public void setNearPoiName(String nearPoiName) {
        this.nearPoiName = nearPoiName;
    }

    public float getNearPoiX() {
        return nearPoiX;
    }

    public float getNearPoiY() {
        return nearPoiY;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public int getIndex() {
        return index;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    @Override
    protected RouteNode clone() throws CloneNotSupportedException {
        return (RouteNode) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteNode)) {
            return false;
        }

        RouteNode routeNode = (RouteNode) o;

        if (Float.compare(routeNode.x, x) != 0) {
            return false;
        }
        if (Float.compare(routeNode.y, y) != 0) {
            return false;
        }
        if (action != routeNode.action) {
            return false;
        }
        // floor and buildingId must be non-null here, or equals and hashCode throw
        // NullPointerException.
        if (!floor.equals(routeNode.floor)) {
            return false;
        }
        return buildingId.equals(routeNode.buildingId);
    }

    @Override
    public int hashCode() {
        // A zero coordinate, positive or negative, contributes 0; other values use their raw bits,
        // combined in the usual multiply-by-31 chain.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        result = 31 * result + action;
        result = 31 * result + floor.hashCode();
        result = 31 * result + buildingId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including those that equals ignores, so nodes that compare equal can
        // still be told apart in logs.
        return "RouteNode{" +
                "x=" + x +
                ", y=" + y +
                ", distance=" + distance +
                ", action=" + action +
                ", nearPoiName='" + nearPoiName + '\'' +
                ", nearPoiX=" + nearPoiX +
                ", nearPoiY=" + nearPoiY +
                ", description='" + description + '\'' +
                ", floor='" + floor + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", index=" + index +
                ", keyIndex=" + keyIndex +
                '}';
    }
}
