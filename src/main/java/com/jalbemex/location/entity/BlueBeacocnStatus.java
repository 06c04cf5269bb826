/*
 * Serializable holder for five network parameters: counts of Wi-Fi and beacon entries, a maximum
 * and minimum RSSI, and a weight, filled either by the full constructor or by the setters.
 */
package com.jalbemex.location.entity;

import java.io.Serializable;

/**
 * 联网的参数实体类
 */
public class BlueBeacocnStatus implements Serializable{

    //没有被删除的wifi数量
    private int wifi;
    //未被删除的beacon数量
    private int beacon;
    //强列表中最大的rssi值
    private int max;
    //rssi最小值
    private int min;
    //rssi参数
    private double weight;

    public int getBeacon() {
        return beacon;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public double getWeight() {
        return weight;
    }

    public int getWifi() {
        return wifi;
    }

    public void setBeacon(int beacon) {
        this.beacon = beacon;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }

    /**
     * Leaves every int field at 0 and weight at 0.0 until the setters are called.
     */
    public BlueBeacocnStatus() {

    }

    /**
     * Arguments go in the order wifi, beacon, max, min, weight. Swapping max and min still
     * compiles, because both are int.
     */
    public BlueBeacocnStatus(int wifi, int beacon, int max, int min, double weight) {
        this.wifi = wifi;
        this.beacon = beacon;
        this.max = max;
        this.min = min;
        this.weight = weight;
    }
}
