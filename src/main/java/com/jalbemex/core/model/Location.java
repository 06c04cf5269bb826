/*
 * A map coordinate with an optional floor and building. The two-argument constructor leaves floor
 * and buildId null. Only x and y can change after construction. With no equals override, two
 * instances holding the same values are still different keys in collections.
 */
package com.jalbemex.core.model;

import java.io.Serializable;

/**
 * 地图坐标，可带楼层和建筑
 */
public class Location implements Serializable {

    private static final long serialVersionUID = 1L;

    private float x;
    private float y;
    private String floor;
    private String buildId;

    /**
     * Floor and building stay null, and no setter can add them later.
     */
    public Location(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Location(float x, float y, String floor, String buildId) {
        this.x = x;
        this.y = y;
        this.floor = floor;
        this.buildId = buildId;
    }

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

    public String getBuildId() {
        return buildId;
    }

    @Override
    public String toString() {
        // A null floor or buildId prints as 'null' inside the quotes.
        return "Location{x=" + x + ", y=" + y + ", floor='" + floor + "', buildId='" + buildId + "'}";
    }
}
