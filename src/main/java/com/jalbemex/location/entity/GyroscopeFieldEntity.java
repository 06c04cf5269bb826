/*
 * Buffers recent three-axis gyroscope readings as text and keeps the newest 100 for a consumer
 * that drains them with get. put and the drain lock on the single instance. After each drain, get
 * stores the current UTC time in the public time field, so callers can read when the returned
 * batch was taken.
 */
package com.jalbemex.location.entity;

import com.jalbemex.location.utils.UtilLoc;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * Entity class   Gyroscope
 */


public class GyroscopeFieldEntity {

    private static GyroscopeFieldEntity instance;
    private List<String> values;
    public long time;

    private DecimalFormat format = new DecimalFormat("###.##");

    private static final int MAX_SIZE = 100;

    private GyroscopeFieldEntity() {
        values = new ArrayList<String>();
    }

    public static synchronized GyroscopeFieldEntity getInstance() {
        if (instance == null) {
            instance = new GyroscopeFieldEntity();
        }
        return instance;
    }

    public String get() {

        StringBuilder sb = new StringBuilder();

        synchronized (this){
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext()) {
                sb.append("#").append(iterator.next());
            }
            values.clear();
        }

        // Stamped on every call, even when the returned string is empty.
        time = UtilLoc.getUtcTime();

        return sb.toString();
    }

    public void put(float[] values) {
        synchronized (this) {
            // The format is x$y$z with each axis rounded to two decimals, e.g. {0.123f, -1.0f,
            // 2.456f} becomes 0.12$-1$2.46.
            String data = format.format(values[0]) + "$"
                    + format.format(values[1]) + "$" + format.format(values[2]);
            this.values.add(data);
            // Removing index 0 discards the oldest entry once the list passes 100.
            if (this.values.size() > MAX_SIZE) {
                this.values.remove(0);
            }
        }
    }

}
