/*
 * Route item tagged "DiyRouteNode" describing one step: an action code, a distance, a nearby name
 * and a floor, all fixed at construction.
 */
package com.veltara.mapkit.model;

public class DiyRouteNode extends BaseRouteNode {
    private int action;
    private String nearName;
    private float distance;
    private String floor;

    /**
     * Arguments run action, distance, nearName, floor, unlike the field order, so callers pass
     * distance second.
     */
    public DiyRouteNode(int action, float distance, String nearName, String floor) {
        super("DiyRouteNode");
        this.action = action;
        this.nearName = nearName;
        this.distance = distance;
        this.floor = floor;
    }

    public int getAction() {
        return this.action;
    }

    public String getNearName() {
        return this.nearName;
    }

    public float getDistance() {
        return this.distance;
    }

    public String getFloor() {
        return this.floor;
    }
}
