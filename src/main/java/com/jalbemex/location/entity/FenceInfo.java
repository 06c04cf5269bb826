/*
 * Serializable pair of a building id and a floor, both strings that stay null until set.
 */
package com.jalbemex.location.entity;

import java.io.Serializable;

/**
 * 围栏实体
 */
public class FenceInfo implements Serializable {

    private String buildId;
    private String floor;

    public String getBuildId() {
        return buildId;
    }

    public String getFloor() {
        return floor;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
