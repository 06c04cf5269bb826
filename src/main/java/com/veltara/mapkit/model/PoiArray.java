/*
 * Serializable wrapper that copies the given list into its own ArrayList, so later changes to the
 * caller's list do not affect it. getPois returns that internal list itself.
 */
package com.veltara.mapkit.model;

import com.jalbemex.common.model.POI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于在 Intent 中传递一组 POI
 */
public class PoiArray implements Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<POI> pois;

    public PoiArray(List<POI> pois) {
        this.pois = new ArrayList<POI>(pois);
    }

    public List<POI> getPois() {
        return pois;
    }
}
