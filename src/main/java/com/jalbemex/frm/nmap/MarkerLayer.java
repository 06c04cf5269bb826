/*
 * Keeps every added marker in one list and draws only those whose POI is on the map's current
 * building and floor. Floor and building changes both run redraw, which takes every marker off the
 * map and draws the current-floor ones again.
 */
package com.jalbemex.frm.nmap;

import com.jalbemex.common.model.POI;
import com.jalbemex.core.model.Location;
import com.jalbemex.frm.nmap.entry.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 标注图层。只有与地图当前建筑、楼层相同的标注画在地图上，切换楼层后重新绘制
 */
public class MarkerLayer extends BaseLayer {

    private final List<Marker> markers = new ArrayList<Marker>();

    public MarkerLayer(MapView mapView) {
        super(mapView);
    }

    public void addMarker(Marker marker) {
        // Duplicates are judged by Marker.equals through contains, so re-adding the same marker is
        // ignored rather than drawn twice.
        if (marker == null || markers.contains(marker)) {
            return;
        }
        markers.add(marker);
        if (isOnCurrentFloor(marker)) {
            mapView.drawMarker(marker);
        }
    }

    public void removeMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        markers.remove(marker);
        mapView.removeMarker(marker);
    }

    public List<Marker> getMarkers() {
        // Returns the layer's own list; changes made through it are neither drawn nor removed on
        // the map.
        return markers;
    }

    @Override
    public void clearLayer() {
        for (Marker marker : markers) {
            mapView.removeMarker(marker);
        }
        markers.clear();
    }

    @Override
    public boolean isEmpty() {
        return markers.isEmpty();
    }

    private boolean isOnCurrentFloor(Marker marker) {
        POI poi = marker.getPoi();
        // A marker without a POI or without a floor is kept but never drawn.
        if (poi == null || poi.getFloor() == null) {
            return false;
        }
        // A POI with no building id matches any building.
        boolean sameBuild = poi.getBuildId() == null || poi.getBuildId().equals(mapView.getCurrentBuildId());
        return sameBuild && poi.getFloor().equals(mapView.getCurrentFloor());
    }

    private void redraw() {
        for (Marker marker : markers) {
            // Every marker is removed first, so markers from the old floor disappear before the
            // current-floor ones are drawn again.
            mapView.removeMarker(marker);
            if (isOnCurrentFloor(marker)) {
                mapView.drawMarker(marker);
            }
        }
    }

    @Override
    public void onFloorChanged() {
        redraw();
    }

    @Override
    public void onBuildChanged() {
        redraw();
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
