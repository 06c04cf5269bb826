/*
 * Distance between two map points, in the same units as the inputs, computed in double and
 * returned as float.
 */
package com.jalbemex.core.utils;

/**
 * 地图坐标计算
 */
public class RMathUtils {

    /**
     * 两点间的直线距离，如 (0,0) 到 (3,4) 为 5
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
