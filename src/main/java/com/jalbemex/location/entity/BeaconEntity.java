/*
 * Aggregates beacon sightings by MAC address between reads. put folds each repeat sighting of a
 * MAC into the stored record by adding its RSSI and bumping the count. get turns each sum into an
 * average, returns the records in first-seen order and empties the map. Both methods synchronize
 * on the shared instance.
 */
package com.jalbemex.location.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bluetooth Entity class, used to store collected beacon records
 */


public class BeaconEntity {

    private static BeaconEntity instance;
    private LinkedHashMap<String, BeaconInfo> beacons;

    private BeaconEntity() {
        beacons = new LinkedHashMap();
    }

    public static synchronized BeaconEntity getInstance() {
        if (instance == null) {
            instance = new BeaconEntity();
        }
        return instance;
    }

    public void clearBeacon() {
        beacons.clear();
    }

    /**
     * 取beacon信息 Return current Mac - RSSI information
     */
    public synchronized List<BeaconInfo> get() {
        List<BeaconInfo> beaconInfos = new ArrayList<>();
        for(String mac : beacons.keySet()){
            BeaconInfo beacon = beacons.get(mac);
            int count = beacon.count;
            if(count != 0){
                // Integer division of the summed RSSI by the count, e.g. a sum of -150 over 2
                // sightings becomes -75. Records with a count of 0 are left out.
                beacon.rssi = beacon.rssi / count;
                beaconInfos.add(beacon);
            }
        }
        beacons.clear();
        return beaconInfos;
    }

    /**
     * 存放beacon信息
     * @param beacon
     */
    public synchronized void put(BeaconInfo beacon) {
        String mac = beacon.mac;
        int rss = beacon.rssi;
        if (beacons.containsKey(mac)) {
            // A repeat MAC adds into the record stored first, and the object passed in is not
            // kept.
            beacons.get(mac).rssi += rss;
            beacons.get(mac).count++;
        } else {
            beacons.put(mac, beacon);
        }
    }
}
