package com.melririx.worksite.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.melririx.worksite.R;
import com.melririx.worksite.custom.LevelView;
import com.melririx.worksite.workbase.BaseActivity;

import java.util.Locale;

/**
 * The spirit level: the bubble and the two tilt angles follow the phone's attitude, worked out
 * from the accelerometer and the magnetometer.
 */
public class SpiritActivity extends BaseActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private LevelView levelView;
    private TextView tiltText;
    private final float[] gravity = new float[3];
    private final float[] magnetic = new float[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_spirit;
    }

    @Override
    public void initViews() {
        levelView = findViewById(R.id.level_view);
        tiltText = findViewById(R.id.tv_tilt);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.spirit_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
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
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : magnetic;
        System.arraycopy(event.values, 0, target, 0, 3);
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) {
            return;
        }
        float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
        double pitch = orientation[1];
        double roll = orientation[2];
        levelView.setAngle(roll, pitch);
        tiltText.setText(String.format(Locale.CHINA, "X: %.1f°  Y: %.1f°", Math.toDegrees(roll), Math.toDegrees(pitch)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
