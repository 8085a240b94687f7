/*
 * Base page for tools driven by the phone's orientation. initData fetches the SensorManager,
 * onResume registers for accelerometer and magnetometer readings and onPause unregisters both, so
 * readings arrive only while the page is in front. Each reading is copied into the last known
 * gravity or magnetic vector, and the pair is turned into azimuth, pitch and roll passed to
 * onAttitude.
 */
package com.melririx.worksite.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.melririx.worksite.workbase.BaseActivity;

/**
 * A site tool that follows the phone's attitude (azimuth, pitch, roll in radians), worked out
 * from the accelerometer and the magnetometer while the page is shown.
 */
public abstract class AttitudeToolActivity extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] magnetic = new float[3];

    /** The new attitude: azimuth, pitch and roll. */
    protected abstract void onAttitude(float[] orientation);

    @Override
    public void initData() {
        // onResume uses this manager, so initData must have run before it; a subclass that
        // overrides initData calls super, as CompassActivity does.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any event not from the accelerometer is stored as magnetic, which holds because only
        // these two sensors are registered.
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : magnetic;
        System.arraycopy(event.values, 0, target, 0, 3);
        float[] rotation = new float[9];
        // Returns false until the two vectors give a usable rotation, for example while gravity is
        // still unset before the first accelerometer event, so onAttitude is skipped then.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) {
            onAttitude(SensorManager.getOrientation(rotation, new float[3]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
