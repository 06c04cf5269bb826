/*
 * Holds the latest orientation sensor arrays, up to 30, in arrival order. put adds one under the
 * instance lock. get copies the list and empties it under the same lock, so each caller receives
 * every array stored since the previous get.
 */
package com.jalbemex.location.entity;

import java.util.ArrayList;
import java.util.List;

/** 
 * Entity class for direction sensors
 */


public class OrientationEntity {

    private static OrientationEntity instance;
    private List<float[]> orientations = null;


    private static final int MAX_SIZE = 30;

    private OrientationEntity() {
        orientations = new ArrayList<float[]>();
    }

    public static synchronized OrientationEntity getInstance() {
        if (instance == null) {
            instance = new OrientationEntity();
        }
        return instance;
    }

    public List<float[]> get() {
        List<float[]> temp = new ArrayList<float[]>();
        synchronized (this) {
            temp.addAll(orientations);
            orientations.clear();
        }
        return temp;
    }

    public void put(float[] values) {
        synchronized (this) {
            // The array reference is stored as given, so a caller that refills the same array
            // would change entries already buffered.
            orientations.add(values);
            if (orientations.size() > MAX_SIZE) {
                orientations.remove(0);
            }
        }
    }

}
