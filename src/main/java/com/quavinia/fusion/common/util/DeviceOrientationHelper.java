package com.quavinia.fusion.common.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Helper class to monitor orientation angle of the device
 *
 */
public class DeviceOrientationHelper implements SensorEventListener {

    /**
     * The angle passed on is the damped azimuth in degrees.
     */
    public interface OrientationChangedListener {
        public void onOrientationChanged(float orientation);
    }

    private final OrientationChangedListener listener;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * Each event carries only one sensor's values, so the latest reading of each sensor is kept to
     * combine with the other.
     */
    private final float[] accelerometerValues = new float[3];
    private final float[] geomagneticValues = new float[3];
    /**
     * No orientation is computed until both sensors have reported since the last
     * registerSensors().
     */
    private boolean hasAccelerometerValues = false;
    private boolean hasGeomagneticValues = false;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];
    private float lastAngle;
    /**
     * Each update moves the angle by 1/20 of the gap. For example, last 0 and measured 100 gives
     * 5.
     */
    public static final float DAMP_FACTOR = 20;

    public DeviceOrientationHelper(Context context, OrientationChangedListener listener) {
        this.listener = listener;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == accelerometer) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, event.values.length);
            hasAccelerometerValues = true;
        } else if (event.sensor == magnetometer) {
            System.arraycopy(event.values, 0, geomagneticValues, 0, event.values.length);
            hasGeomagneticValues = true;
        }

        if (hasAccelerometerValues && hasGeomagneticValues) {
            SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, geomagneticValues);
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
            // orientationAngles[0] is the azimuth in radians; it is converted to degrees here.
            float dampedInRadiant = dampAngle((float)(orientationAngles[0] * 180 / Math.PI),
                    lastAngle);
            listener.onOrientationChanged(dampedInRadiant);
            lastAngle = dampedInRadiant;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void registerSensors() {
        // The flags are reset so readings from an earlier registration are not paired with new
        // ones.
        hasAccelerometerValues = false;
        hasGeomagneticValues = false;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensors() {
        sensorManager.unregisterListener(this);
    }

    /**
     * Limit the angle change rate by DAMP_FACTOR
     * @param measuredRotation the last measured rotation
     * @param lastRotation to last rotation
     * @return the damped angle in degrees
     */
    private float dampAngle(float measuredRotation, float lastRotation) {
        // A positive gap over 180 is turned into the shorter negative turn. For example, last 10
        // and measured 350 gives a delta of 340, then -20, and the result is 9.
        float deltaAngle = (measuredRotation - lastRotation) % 360;
        if (deltaAngle > 180) {
            deltaAngle -= 360;
        } else if (deltaAngle < -180) {
            deltaAngle += 360;
        }

        return lastRotation + (deltaAngle / DAMP_FACTOR);
    }
}
