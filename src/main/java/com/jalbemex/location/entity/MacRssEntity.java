/*
 * Mutable per-access-point record holding the MAC, summed signal strength, a sample count starting
 * at 1 and the wifi band.
 */
package com.jalbemex.location.entity;

/**
 * 一个 wifi 热点的采集记录。rss 为累加值，count 为累加次数，WifiEntity 取出时求平均
 */
public class MacRssEntity {

    public String mac;
    public int rss;
    public int count = 1;
    public Type channel;

    public MacRssEntity(String mac, int rss, Type channel) {
        this.mac = mac;
        this.rss = rss;
        this.channel = channel;
    }
}
