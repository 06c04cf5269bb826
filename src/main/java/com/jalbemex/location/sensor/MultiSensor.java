/*
 * Collects accelerometer, magnetometer, gyroscope and pressure readings through one listener and
 * publishes them to their entity singletons, deriving orientation from the accelerometer and
 * magnetometer pair. init records which sensors the caller enables and scans the device's sensor
 * list for those that exist. start registers each group only when it is both enabled and present,
 * and stop undoes the same groups. The accelerometer and magnetometer form one group, so neither
 * is registered alone. Call init before start, and stop before any later init, because stop
 * re-evaluates the flags.
 */
package com.jalbemex.location.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.jalbemex.location.entity.AccelerometerEntity;
import com.jalbemex.location.entity.GyroscopeFieldEntity;
import com.jalbemex.location.entity.MagneticFieldEntity;
import com.jalbemex.location.entity.OrientationEntity;
import com.jalbemex.location.entity.PressureEntity;

import java.util.List;

public class MultiSensor {

    private static MultiSensor instance= null;
    /**
     * Set by init's sensor scan and never reset, so once true they stay true even if a later init
     * does not find the sensor.
     */
    boolean gyroAvailable = false;
    boolean pressureAvailable = false;
    /**
     * Latest accelerometer and magnetometer copies fed to getRotationMatrix; both start
     * zero-filled.
     */
    float[] accelValues = new float[3];
    float[] magValues = new float[3];
    float[] orientation = new float[3];
    float[] rotationMatrix = new float[9];

    final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues = event.values.clone();
                AccelerometerEntity.getInstance().put(event.values.clone());
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magValues = event.values.clone();
                MagneticFieldEntity.getInstance().put(event.values.clone());
            }
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                GyroscopeFieldEntity.getInstance().put(event.values.clone());
            }
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                // Only the first value is forwarded, which Android defines as atmospheric pressure
                // in hPa.
                float[] pressure = event.values.clone();
                PressureEntity.getInstance().put(pressure[0]);
            }
            SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magValues);
            SensorManager.getOrientation(rotationMatrix, orientation);
            // Azimuth in degrees, normalized to [0, 360)
            orientation[0] = (float) Math.toDegrees(orientation[0]);
            if (orientation[0] < 0) {
                orientation[0] += 360;
            }
            // Hands over the shared orientation array itself, which the next event overwrites.
            OrientationEntity.getInstance().put(orientation);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    long timestamp = 0;

    private MultiSensor() {
    }

    public static MultiSensor getInstance() {
        if (instance == null) {
            instance = new MultiSensor();
        }
        return instance;
    }

    private SensorManager sensorManager = null;
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;
    private Sensor gyroscope = null;
    private Sensor pressure = null;
    private boolean motionAvailable;
    /**
     * These defaults hold only until init replaces all three with the caller's choices.
     */
    private boolean accelEnabled = true;
    private boolean gyroEnabled = true;
    private boolean pressureEnabled = true;
    private Context context = null;

    public void init(Context context, boolean isAccelerometerEnabled, boolean isGyroDetectionEnabled, boolean isPressureDetectionEnabled) {
        this.context = context;
        this.accelEnabled = isAccelerometerEnabled;
        this.gyroEnabled =  isGyroDetectionEnabled;
        this.pressureEnabled = isPressureDetectionEnabled;
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        boolean accelerometerAvailable = false;
        boolean magneticSensorAvailable = false;
        // Each listed sensor matches at most one type, so the else-if chain just records which of
        // the four kinds occur.
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (Sensor currentSensor : sensorList) {
            if (currentSensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerAvailable=true;
            } else if( currentSensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticSensorAvailable=true;
            } else if( currentSensor.getType() == Sensor.TYPE_GYROSCOPE) {
                gyroAvailable =true;
            } else if( currentSensor.getType() == Sensor.TYPE_PRESSURE) {
                pressureAvailable =true;
            }
        }
        motionAvailable = (accelerometerAvailable && magneticSensorAvailable);
    }

    public void start() {

        // Gyroscope and pressure are gated independently of motionAvailable, so they can run on a
        // device that lacks a magnetometer.
        if( accelEnabled && motionAvailable ) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, accelerometer,  SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }

        if( gyroEnabled && gyroAvailable ) {
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            sensorManager.registerListener(sensorListener, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        }

        if( pressureEnabled && pressureAvailable ) {
            pressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            sensorManager.registerListener(sensorListener, pressure, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        // Mirrors start's conditions so it unregisters the same sensors; an init between start and
        // stop can change the flags and break that pairing.
        if( accelEnabled && motionAvailable ) {
            sensorManager.unregisterListener(sensorListener, accelerometer);
            sensorManager.unregisterListener(sensorListener, magnetometer);
        }

        if( gyroEnabled && gyroAvailable ) {
            sensorManager.unregisterListener(sensorListener, gyroscope);
        }

        if( pressureEnabled && pressureAvailable ) {
            sensorManager.unregisterListener(sensorListener, pressure);
        }
    }

    /**
     * Drops the manager and sensor references without unregistering anything, so call stop first.
     */
    public void release() {
        if( sensorManager !=null ){
            sensorManager = null;
        }
        if( accelerometer !=null ){
            accelerometer = null;
        }
        if( magnetometer !=null ){
            magnetometer = null;
        }
        if( gyroscope !=null ){
            gyroscope = null;
        }
        if( pressure !=null ){
            pressure = null;
        }
    }
}
