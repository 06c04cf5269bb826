/*
 * A mutable screen point. Its fields are public, and the class offers getters but no setters.
 */
package com.jalbemex.core.model;

/**
 * 屏幕上的点
 */
public class PointInfo {

    public float x;
    public float y;

    public PointInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
