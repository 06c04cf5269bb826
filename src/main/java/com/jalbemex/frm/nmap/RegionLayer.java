/*
 * Holds the geofences of the current building as Region objects and draws the ones on the current
 * floor. Floor changes call fetchFences, which requests fences only when the building differs from
 * fencesBuildId and otherwise just redraws. Building changes clear everything. updateLocation, fed
 * with position fixes, tracks which fence the user is in and fires enter and exit events through
 * the RegionListener.
 */
package com.jalbemex.frm.nmap;

import com.jalbemex.common.model.Fence;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.core.model.Location;
import com.jalbemex.frm.nmap.entry.Region;
import com.jalbemex.frm.nmap.ifs.OnInfoFetchedCallBack;
import com.jalbemex.frm.nmap.listener.RegionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子围栏图层。建筑加载后获取该建筑的围栏，画出当前楼层的围栏；定位进入、离开围栏时通知监听
 */
public class RegionLayer extends BaseLayer {

    /**
     * All regions of fencesBuildId, on every floor.
     */
    private final List<Region> regions = new ArrayList<Region>();
    /**
     * Regions currently on the map, kept so that drawRegions and clearLayer remove exactly what
     * was drawn.
     */
    private final List<Region> drawn = new ArrayList<Region>();
    private RegionListener regionListener;
    /**
     * Building whose fences are in regions or are being requested; null makes the next floor
     * change fetch again.
     */
    private String fencesBuildId;
    /**
     * Fence the last fix was inside; compared by equals so that enter fires only on a change.
     */
    private Fence currentFence;

    RegionLayer(MapView mapView) {
        super(mapView);
    }

    public void setRegionListener(RegionListener listener) {
        this.regionListener = listener;
    }

    public List<Region> getRegions() {
        return regions;
    }

    /**
     * 用定位结果判断进出围栏；定位失败或在别的建筑时视为不在任何围栏内
     */
    void updateLocation(RMLocation location) {
        Fence inside = null;
        if (location.getError() == 0 && location.getBuildID() != null) {
            for (Region region : regions) {
                if (location.getBuildID().equals(region.getBuildid())
                        && location.getFloor() != null && location.getFloor().equals(region.getFloor())
                        && region.isInRegion(location.getX(), Math.abs(location.getY()))) {
                    inside = region.getFence();
                    break;
                }
            }
        }
        // Moving straight from one fence into another fires only onEnterRegion for the new fence,
        // with no exit in between.
        if (inside != null && !inside.equals(currentFence)) {
            currentFence = inside;
            if (regionListener != null) {
                regionListener.onEnterRegion(inside);
            }
        } else if (inside == null && currentFence != null) {
            currentFence = null;
            if (regionListener != null) {
                regionListener.onExitRegion();
            }
        }
    }

    private void fetchFences() {
        final String buildId = mapView.getCurrentBuildId();
        if (buildId == null || buildId.equals(fencesBuildId)) {
            drawRegions();
            return;
        }
        // Set before the request so floor changes while it is running do not start another one.
        fencesBuildId = buildId;
        mapView.getGeoFencesInfo(new OnInfoFetchedCallBack<List<Fence>>() {
            @Override
            public void onInfoFetch(List<Fence> fences) {
                // Fences arriving after the building changed are dropped.
                if (!buildId.equals(mapView.getCurrentBuildId())) {
                    return;
                }
                // clearLayer resets fencesBuildId, so it is set again right after.
                clearLayer();
                fencesBuildId = buildId;
                // A failed fetch gives null: regions stay empty while fencesBuildId still marks
                // the building, so no new request is made until the layer is cleared.
                if (fences != null) {
                    for (Fence fence : fences) {
                        regions.add(new Region(fence));
                    }
                }
                drawRegions();
            }
        });
    }

    private void drawRegions() {
        for (Region region : drawn) {
            mapView.removeRegion(region);
        }
        drawn.clear();
        for (Region region : regions) {
            if (region.getFloor() != null && region.getFloor().equals(mapView.getCurrentFloor())) {
                mapView.drawRegion(region);
                drawn.add(region);
            }
        }
    }

    @Override
    public void clearLayer() {
        for (Region region : drawn) {
            mapView.removeRegion(region);
        }
        drawn.clear();
        regions.clear();
        fencesBuildId = null;
        currentFence = null;
    }

    @Override
    public boolean isEmpty() {
        return regions.isEmpty();
    }

    @Override
    public void onFloorChanged() {
        fetchFences();
    }

    @Override
    public void onBuildChanged() {
        clearLayer();
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
