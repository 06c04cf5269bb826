/*
 * Process-wide entry point that passes sensor setup, start and stop straight through to the
 * MultiSensor singleton, so callers never handle it directly; init must run before start, and stop
 * undoes what start registered.
 */
package com.jalbemex.location.logic;

import android.content.Context;

import com.jalbemex.location.sensor.MultiSensor;

public class SensorFacade {

    private static SensorFacade instance;

    private SensorFacade() {
    }

    public static synchronized SensorFacade getInstance() {
        if (instance == null) {
            instance = new SensorFacade();
        }
        return instance;
    }

    public void init(Context context, boolean isAccelerometerEnabled,
                     boolean isGyroDetectionEnabled, boolean isPressureDetectionEnabled) {

        MultiSensor.getInstance().init(context, isAccelerometerEnabled,
                isGyroDetectionEnabled, isPressureDetectionEnabled);
    }

    public void start() {
        MultiSensor.getInstance().start();
    }

    public void stop() {
        MultiSensor.getInstance().stop();
    }

    /**
     * Leaves MultiSensor and its listener registrations untouched; only stop unregisters them.
     */
    public void release() {
    }
}
