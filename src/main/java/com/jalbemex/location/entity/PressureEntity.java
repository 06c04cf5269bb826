/*
 * Keeps up to the 30 newest pressure values. put appends under the instance lock and discards the
 * oldest when a 31st arrives. get copies the buffered values and clears them in one locked step,
 * so each value is returned by at most one get.
 */
package com.jalbemex.location.entity;

import java.util.ArrayList;
import java.util.List;

/** 
 * Entity class  pressure sensor
 */


public class PressureEntity {

    private static PressureEntity instance;
    private List<Float> pressures = null;

    private static final int MAX_SIZE = 30;

    private PressureEntity() {
        pressures = new ArrayList<Float>();
    }

    public static synchronized PressureEntity getInstance() {
        if (instance == null) {
            instance = new PressureEntity();
        }
        return instance;
    }


    public List<Float> get() {
        List<Float> temp = new ArrayList<Float>();
        synchronized (this) {
            temp.addAll(pressures);
            pressures.clear();
        }
        return temp;
    }


    public void put(float value) {
        synchronized(this){
            pressures.add(value);
            if (pressures.size() > MAX_SIZE){
                pressures.remove(0);
            }
        }
    }

}
