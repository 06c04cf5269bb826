/*
 * Common base for route items, tagging each with a category string chosen by the subclass.
 */
package com.veltara.mapkit.model;

public abstract class BaseRouteNode {
    protected String category;

    public BaseRouteNode(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }
}
