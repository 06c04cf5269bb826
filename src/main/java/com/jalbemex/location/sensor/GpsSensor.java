/*
 * Feeds GPS fixes and satellite lists into the shared GpsEntity singleton. init records a start
 * time, obtains the LocationManager and takes a one-time snapshot of whether the GPS provider
 * exists and is switched on. start and stop add and remove a location listener and a status
 * listener only when both snapshots were true. Each fix goes straight to GpsEntity.setLocation,
 * and each satellite-status event replaces the stored satellite list. Call init before start, and
 * again after GPS is toggled, since the flags are not refreshed otherwise.
 */
package com.jalbemex.location.sensor;

import android.content.Context;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.jalbemex.location.entity.GpsEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GpsSensor {
    private static final String TAG = "GpsSensor";
    private static GpsSensor instance= null;
    private LocationManager locationManager;
    private boolean gpsAvailable = false;
    private boolean gpsEnabled = false;

    private GpsSensor() {
    }

    public static GpsSensor getInstance() {
        if (instance == null) {
            instance = new GpsSensor();
        }
        return instance;
    }

    /**
     * Asks for fine accuracy at low power with speed, bearing and altitude, and allows providers
     * that may cost money.
     */
    private Criteria createCriteria() {
        Criteria criteria=new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(true);
        criteria.setAltitudeRequired(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GpsEntity.getInstance().setLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public boolean isGpsEnabled() {
        // Returns false rather than throwing when init has not yet obtained a LocationManager.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void start() {
        // Both flags come from init, so a provider switched on later is not picked up until init
        // runs again.
        if (gpsAvailable && gpsEnabled) {
            // Requests updates no more often than roughly every 1000 ms and only for moves of 1
            // metre or more.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    public void stop() {
        // Uses the same test as start, so it removes exactly what start added as long as init has
        // not changed the flags in between.
        if (gpsAvailable && gpsEnabled) {
            locationManager.removeUpdates(locationListener);
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    public void init(Context context) {
        GpsEntity.getInstance().setStartTime(System.currentTimeMillis());
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
        {
            List<String> locationProviderList = locationManager.getAllProviders();
            if (locationProviderList != null) {
                gpsAvailable = locationProviderList.contains(LocationManager.GPS_PROVIDER);
            }
            gpsEnabled = isGpsEnabled();
        }
    }


    public void release() {
        if( locationManager!=null ){
            locationManager = null;
        }
    }

    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {

        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    break;
                case GpsStatus.GPS_EVENT_STARTED:
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    GpsEntity.getInstance().setTimestampGpsStateChange(System.currentTimeMillis());

                    // Clears the stored values, then copies every satellite reported by the
                    // LocationManager into a new list handed to GpsEntity in one call.
                    Iterator<GpsSatellite> iter_first = locationManager.getGpsStatus(null).
                            getSatellites().iterator();
                    GpsEntity.getInstance().clearSnr();
                    ArrayList<GpsSatellite> snrs = new ArrayList<GpsSatellite>();
                    while (iter_first.hasNext() ) {
                        GpsSatellite t = iter_first.next();
                        snrs.add(t);
                    }
                    GpsEntity.getInstance().setSnrs(snrs);
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    break;
            }
        }
    };
}
