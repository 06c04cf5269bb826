/*
 * Forwards barometric pressure readings to PressureEntity. init stores the context and an enable
 * flag; start checks the flag and whether the device lists a pressure sensor, then registers the
 * listener and reports success. stop removes the listener, and release also discards the
 * singleton.
 */
package com.jalbemex.location.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.jalbemex.location.entity.PressureEntity;

import java.util.List;

public class PressureSensor {

    private static PressureSensor instance;
    private boolean enabled = false;

    private PressureSensor() {

    }

    public static synchronized PressureSensor getInstance() {
        if (instance == null) {
            instance = new PressureSensor();
        }
        return instance;
    }

    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only the first value, the pressure in hPa, is stored.
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                float[] pressure = event.values.clone();
                PressureEntity.getInstance().put(pressure[0]);
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private Context context = null;
    private SensorManager sensorManager;

    /**
     * Must run before start, because start reads the stored context.
     */
    public void init(Context context, boolean enabled) {
        synchronized (this) {
            this.context = context;
            this.enabled = enabled;
        }
    }

    /**
     * Returns false when disabled or when no pressure sensor is listed; the SensorManager is
     * fetched only on success, so stop does nothing after a failed start.
     */
    public boolean start() {

        if (isPressureAvailable()) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
            return true;
        }

        return false;
    }

    public void stop() {
        if (sensorManager != null) {
            // Unregisters this listener from every sensor it was registered with.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public void release() {
        if (sensorManager != null) {
            sensorManager = null;
        }

        // Clearing the static instance means the next getInstance builds a new object with no
        // context and enabled false, so init must be called again.
        if (instance != null) {
            instance = null;
        }
    }

    private boolean isPressureAvailable() {

        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = manager.getSensorList(Sensor.TYPE_ALL);

        boolean isAvailable = false;

        if (enabled) {
            for (int i = 0; i < sensorList.size(); i++) {
                Sensor currentSensor = sensorList.get(i);

                if (getSensorType() == currentSensor.getType()) {
                    isAvailable = true;
                }
            }
        }
        return isAvailable;
    }

    public int getSensorType() {
        return Sensor.TYPE_PRESSURE;
    }

}
