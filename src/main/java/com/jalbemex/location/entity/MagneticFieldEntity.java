/*
 * Buffers recent three-axis magnetometer readings as '$'-separated text, capped at the newest 100.
 * get joins them with a leading '#' each and empties the buffer in one locked step. It then
 * records the UTC time of that drain in the public time field.
 */
package com.jalbemex.location.entity;

import com.jalbemex.location.utils.UtilLoc;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**  
 * Entity class  Magnetometer
 */


public class MagneticFieldEntity {

    private static MagneticFieldEntity instance;
    private List<String> values;
    public long time;

    private DecimalFormat format = new DecimalFormat("###.##");

    private static final int MAX_SIZE = 100;

    private MagneticFieldEntity() {
        values = new ArrayList<String>();
    }

    public static synchronized MagneticFieldEntity getInstance() {
        if (instance == null) {
            instance = new MagneticFieldEntity();
        }
        return instance;
    }

    public String get() {

        StringBuilder sb = new StringBuilder();

        synchronized (this) {
            Iterator<String> iterator = values.iterator();
            while (iterator.hasNext()) {
                sb.append("#").append(iterator.next());
            }
            values.clear();
        }

        // Updated on every drain, including drains that return an empty string.
        time = UtilLoc.getUtcTime();
        return sb.toString();
    }

    public void put(float[] rawData) {
        synchronized (this) {
            // Each axis is rounded to two decimals with trailing zeros dropped, e.g. {12.0f,
            // -3.456f, 40.1f} gives 12$-3.46$40.1.
            String data = format.format(rawData[0]) + "$"
                    + format.format(rawData[1]) + "$" + format.format(rawData[2]);
            values.add(data);
            // Drops the oldest reading when a 101st is added, keeping at most MAX_SIZE.
            if (values.size() > MAX_SIZE) {
                values.remove(0);
            }
        }
    }

}
