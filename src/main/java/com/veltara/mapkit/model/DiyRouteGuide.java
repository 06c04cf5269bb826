/*
 * Route item tagged "DiyRouteGuide" that holds a list of NavigatePoint path points, keeping the
 * list reference it was given.
 */
package com.veltara.mapkit.model;

import com.jalbemex.core.model.NavigatePoint;

import java.util.List;

public class DiyRouteGuide extends BaseRouteNode {
    private List<NavigatePoint> path;

    public DiyRouteGuide(List<NavigatePoint> path) {
        super("DiyRouteGuide");
        this.path = path;
    }

    public List<NavigatePoint> getPath() {
        return this.path;
    }
}
