/*
 * Turns accelerometer and magnetometer readings into device orientation. init checks that both
 * sensor types exist and stores the enable flag; start registers one shared listener for both
 * sensors and stop unregisters them under the same condition. Each event stores a copy of the raw
 * values in its entity, then recomputes the rotation matrix and orientation from the latest values
 * of both sensors and publishes them to OrientationEntity.
 */
package com.jalbemex.location.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.jalbemex.location.entity.AccelerometerEntity;
import com.jalbemex.location.entity.MagneticFieldEntity;
import com.jalbemex.location.entity.OrientationEntity;

import java.util.List;

public class MotionSensor {
    private static MotionSensor instance= null;
    float[] lastAccelerometer = new float[3];
    float[] lastMagnetic = new float[3];
    float[] orientation = new float[3];
    float[] rotationMatrix = new float[9];

    /**
     * Runs on every event from either sensor; until both have reported once, one input to
     * getRotationMatrix is still the initial zero-filled array.
     */
    final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Copies the values so later events cannot alter the readings kept here or in the
                // entity.
                lastAccelerometer = event.values.clone();
                AccelerometerEntity.getInstance().put(event.values.clone());
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                lastMagnetic = event.values.clone();
                MagneticFieldEntity.getInstance().put(event.values.clone());
            }
            SensorManager.getRotationMatrix(rotationMatrix, null, lastAccelerometer, lastMagnetic);
            // getOrientation fills azimuth, pitch and roll in radians; only the azimuth is
            // converted below, so pitch and roll stay in radians.
            SensorManager.getOrientation(rotationMatrix, orientation);
            // Azimuth in degrees, normalized to [0, 360)
            orientation[0] = (float) Math.toDegrees(orientation[0]);
            // toDegrees yields -180 to 180 here, so negatives wrap; for example -90 becomes 270.
            if (orientation[0] < 0) {
                orientation[0] += 360;
            }
            // Passes the shared orientation array itself, which the next event overwrites.
            OrientationEntity.getInstance().put(orientation);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    long timestamp = 0;

    private MotionSensor() {
    }

    public static MotionSensor getInstance() {
        if (instance == null) {
            instance = new MotionSensor();
        }
        return instance;
    }

    private SensorManager sensorManager = null;
    private Sensor accelerometer = null;
    private Sensor magneticSensor = null;
    private boolean motionAvailable;
    private boolean enabled = true;
    private Context context = null;

    /**
     * Needs a context with a sensor service; motion counts as available only when both an
     * accelerometer and a magnetic field sensor are listed.
     */
    public void init(Context context, boolean isEnabled) {
        this.context = context;
        this.enabled = isEnabled;
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        boolean accelerometerAvailable = false;
        boolean magneticSensorAvailable = false;
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (Sensor currentSensor : sensorList) {
            if (currentSensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerAvailable=true;
            } else if( currentSensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticSensorAvailable=true;
            }
        }
        motionAvailable = (accelerometerAvailable && magneticSensorAvailable);
    }

    public void start() {

        // The default sensors are looked up here and kept in fields so that stop can unregister
        // them.
        if( enabled && motionAvailable ) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(sensorListener, accelerometer,  SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if( enabled && motionAvailable ) {
            sensorManager.unregisterListener(sensorListener, accelerometer);
            sensorManager.unregisterListener(sensorListener, magneticSensor);
        }
    }

    public void release() {
        if( sensorManager!=null ){
            sensorManager = null;
        }
        if( accelerometer!=null ){
            accelerometer = null;
        }
        if( magneticSensor !=null ){
            magneticSensor = null;
        }
    }
}
