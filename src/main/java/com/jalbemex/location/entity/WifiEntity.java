/*
 * Collects Wi-Fi scan results between reads, keyed by BSSID in uppercase with the colons removed.
 * put folds repeat sightings of an access point into a running RSSI sum and count. get turns each
 * sum into an average, returns the entries in first-seen order and empties the map. Both methods
 * run under the instance lock.
 */
package com.jalbemex.location.entity;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Wifi information
 */
public class WifiEntity {

    private static WifiEntity instance;
    private LinkedHashMap<String, MacRssEntity> accessPoints = null;

    private WifiEntity() {
        accessPoints = new LinkedHashMap();
    }

    public static synchronized WifiEntity getInstance() {
        if (instance == null) {
            instance = new WifiEntity();
        }
        return instance;
    }

    public void clearAp() {
        accessPoints.clear();
    }

    public List<MacRssEntity> get() {
        List<MacRssEntity> macList = new ArrayList<MacRssEntity>();
        synchronized(this){
            // An empty map returns the new empty list at once.
            if(accessPoints.size() == 0){
                return macList;
            }
            Set<String> keys = accessPoints.keySet();
            Iterator<String> iterator = keys.iterator();
            while(iterator.hasNext()){
                MacRssEntity wifiCan = accessPoints.get(iterator.next());
                if(wifiCan == null){
                    continue;
                }
                if(wifiCan.count == 0){
                    continue;
                }
                // Integer average of the summed levels, e.g. -60, -70 and -65 sum to -195 over 3
                // sightings and give -65. Setting count to 1 keeps rss and count consistent as one
                // averaged sample.
                wifiCan.rss = wifiCan.rss / wifiCan.count;
                wifiCan.count = 1;
                macList.add(wifiCan);
            }
            accessPoints.clear();
        }

        return macList;
    }


    public void put(List<ScanResult> results) {

        synchronized(this){
            if (results != null) {
                for (ScanResult result : results) {
                    String mac = result.BSSID;
                    mac = mac.replace(":", "");
                    // Hex digits uppercase the same in any locale, so aa:bb:cc:dd:ee:ff becomes
                    // AABBCCDDEEFF.
                    mac = mac.toUpperCase(Locale.getDefault());
                    int rss = result.level;
                    Type channel = Type.channel_24;
                    // Frequency is in MHz, and anything above 3000 is tagged channel_5. For
                    // example, 2437 stays channel_24 and 5180 becomes channel_5.
                    if(result.frequency > 3000){
                        channel = Type.channel_5;
                    }
                    if (accessPoints.containsKey(mac)) {
                        // The channel of a repeat sighting is ignored, and the record keeps the
                        // channel from its first sighting.
                        accessPoints.get(mac).rss += rss;
                        accessPoints.get(mac).count ++;
                    } else {
                        MacRssEntity can = new MacRssEntity(mac, rss, channel);
                        accessPoints.put(mac, can);
                    }
                }
            }
        }
    }


}
