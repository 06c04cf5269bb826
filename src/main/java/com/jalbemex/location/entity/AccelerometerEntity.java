/*
 * Buffers recent three-axis acceleration readings as text and keeps only the newest 100. Sensor
 * code calls put for each reading, and a consumer calls get to drain the buffer into one string.
 * Both methods lock on the single shared instance, so a drain never interleaves with an insert.
 */
package com.jalbemex.location.entity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * Entity类  加速计
 */

public class AccelerometerEntity {

    private static AccelerometerEntity instance;
    private List<String> samples = null;

    /**
     * Rounds each axis to at most two decimals and drops trailing zeros, e.g. 9.8066 becomes 9.81
     * and 1.50 becomes 1.5.
     */
    private DecimalFormat format = new DecimalFormat("###.##");

    private static final int MAX_SIZE = 100;

    private AccelerometerEntity() {
        samples = new ArrayList<String>();
    }

    public static synchronized AccelerometerEntity getInstance() {
        if (instance == null) {
            instance = new AccelerometerEntity();
        }
        return instance;
    }

    /**
     * 返回缓存的加速度数据并清空缓存
     * @return
     */
    public String get() {

        StringBuilder sb = new StringBuilder();

        synchronized (this){
            Iterator<String> iterator = samples.iterator();
            while (iterator.hasNext()) {
                // Each sample is prefixed with '#', so two samples give
                // "#0.1$0.2$9.81#0.1$0.3$9.8", and an empty buffer gives an empty string.
                sb.append("#").append(iterator.next());
            }
            samples.clear();
        }
        return sb.toString();
    }


    /**
     * 存入一组三轴加速度数据
     * @param rawData
     */
    public void put(float[] rawData) {
        synchronized (this) {
            String data = format.format(rawData[0]) + "$"
                    + format.format(rawData[1]) + "$" + format.format(rawData[2]);
            samples.add(data);
            // A 101st sample pushes out the oldest, so the list never exceeds MAX_SIZE.
            if (samples.size() > MAX_SIZE) {
                samples.remove(0);
            }
        }
    }
}
