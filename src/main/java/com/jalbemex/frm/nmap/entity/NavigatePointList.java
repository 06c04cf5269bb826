/*
 * Holds navigation points in insertion order; getPoints returns the backing list itself, so
 * changes made through it change this object.
 */
package com.jalbemex.frm.nmap.entity;

import com.jalbemex.core.model.NavigatePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航点集合
 *
 */
public class NavigatePointList {

    List<NavigatePoint> points;

    public NavigatePointList(String buid) {
        points = new ArrayList<NavigatePoint>();
        points.clear();
    }

    public void addPoint(NavigatePoint point) {
        points.add(point);
    }

    public List<NavigatePoint> getPoints() {
        return this.points;
    }

}
