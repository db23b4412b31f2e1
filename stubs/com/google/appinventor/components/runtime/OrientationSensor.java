// Stand-in for App Inventor's OrientationSensor: the phone's heading from its accelerometer and
// magnetic-field sensors, which it listens to until the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component, SensorEventListener {
    private final SensorManager sensors;
    private float[] gravity;
    private float[] field;
    private double azimuth;

    public OrientationSensor(Form form) {
        sensors = (SensorManager) form.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensors.getDefaultSensor(type);
            if (sensor != null) {
                sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    /** Degrees from magnetic north, 0 to 360; 0 until both sensors have given a reading. */
    public double Azimuth() {
        return azimuth;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else {
            field = event.values.clone();
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        if (gravity != null && field != null && SensorManager.getRotationMatrix(rotation, null, gravity, field)) {
            SensorManager.getOrientation(rotation, orientation);
            // Only the azimuth is kept and no event is raised here; App Inventor's
            // OrientationSensor also reports pitch and roll and raises OrientationChanged.
            azimuth = (Math.toDegrees(orientation[0]) + 360) % 360;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDelete() {
        sensors.unregisterListener(this);
    }
}
