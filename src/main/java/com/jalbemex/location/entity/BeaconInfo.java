/*
 * Mutable per-beacon record holding the MAC, summed RSSI, sample count and signal type; the
 * defaults describe one plain BLE sample.
 */
package com.jalbemex.location.entity;

/**
 * 一个 beacon 的采集记录。rssi 为累加值，count 为累加次数，BeaconEntity 取出时求平均
 */
public class BeaconInfo {

    public String mac;
    public int rssi;
    public int count = 1;
    public Type chennal = Type.BLE;

    @Override
    public String toString() {
        return "BeaconInfo{mac='" + mac + "', rssi=" + rssi + ", count=" + count + ", chennal=" + chennal + '}';
    }
}
