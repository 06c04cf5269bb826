/*
 * Process-wide holder for the last GPS fix, the visible satellites and two timestamps. The fix and
 * satellite accessors synchronize on the single instance, so a writer thread and readers see
 * consistent values.
 */
package com.jalbemex.location.entity;

import android.location.GpsSatellite;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS 数据：最近一次定位、可见卫星及时间戳
 */
public class GpsEntity {

    private static GpsEntity instance;

    private Location location;
    private List<GpsSatellite> snrs = new ArrayList<GpsSatellite>();
    private long startTime;
    private long timestampGpsStateChange;

    private GpsEntity() {
    }

    public static synchronized GpsEntity getInstance() {
        if (instance == null) {
            instance = new GpsEntity();
        }
        return instance;
    }

    public synchronized Location getLocation() {
        return location;
    }

    public synchronized void setLocation(Location location) {
        this.location = location;
    }

    public synchronized List<GpsSatellite> getSnrs() {
        // Returns a copy, so callers iterating it are unaffected by a later setSnrs or clearSnr.
        return new ArrayList<GpsSatellite>(snrs);
    }

    public synchronized void setSnrs(ArrayList<GpsSatellite> snrs) {
        // Keeps the caller's list itself, so clearSnr then empties that same list object.
        this.snrs = snrs;
    }

    public synchronized void clearSnr() {
        snrs.clear();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimestampGpsStateChange() {
        return timestampGpsStateChange;
    }

    public void setTimestampGpsStateChange(long timestampGpsStateChange) {
        this.timestampGpsStateChange = timestampGpsStateChange;
    }
}
