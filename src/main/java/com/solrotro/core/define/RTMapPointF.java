/*
 * Mutable float point with public fields and getters. The empty constructor leaves all three
 * coordinates at 0, and toString prints all three, for example RTMapPointF(1.0, 2.0, 0.0).
 */
package com.solrotro.core.define;

/**
 * 地图坐标点（x, y, z），z 默认为 0
 */
public class RTMapPointF {

    public float x;
    public float y;
    public float z;

    public RTMapPointF() {
    }

    public RTMapPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public RTMapPointF(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    @Override
    public String toString() {
        return "RTMapPointF(" + x + ", " + y + ", " + z + ")";
    }
}
