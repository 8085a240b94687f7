/*
 * Measures the distance to an object and then its height from the phone's tilt, read from the
 * orientation sensor while a back-camera preview fills the layout. The measure button walks a
 * two-step cycle held in mBtnStatus. Aiming at the object's base and tapping turns the entered
 * body height into a ground distance. Aiming at the top and tapping then turns that distance into
 * a height and opens DistanceDataActivity with the results as strings. onResume opens the camera
 * and registers the sensor; onPause releases and unregisters both.
 */
package com.melririx.worksite.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melririx.worksite.R;
import com.melririx.worksite.custom.ArProtractorHelpDialog;
import com.melririx.worksite.custom.MySurfaceView;
import com.melririx.worksite.custom.PressAlphaChangedImageView;
import com.melririx.worksite.workbase.BaseActivity;

import java.util.Locale;

import prefs.SpHelper;

/**
 * AR Ruler
 * 测距
 */
public class DistanceActivity extends BaseActivity implements SensorEventListener{

    public TextView heightView;
    public TextView distanceView;
    public TextView angleView;
    public PressAlphaChangedImageView btn;
    public FrameLayout preview;
    public TextView tvGuide;
    public EditText etDistanceHeightInput;
    /**
     * Latest absolute value of the orientation sensor's second reading, in degrees, overwritten on
     * every sensor event and read by each tap.
     */
    public float pitch;
    public Camera camera = null;
    public MySurfaceView surfaceView = null;
    public SensorManager sensorManager = null;
    public Sensor sensor = null;
    public LinearLayout llHeightContainer;
    public String result;
    /**
     * Body height in centimetres, used both as the eye height in the distance formula and as the
     * offset added to the computed rise.
     */
    public int personal_height = 150;
    public float distance;
    public int count;
    /**
     * Pitch formatted to two decimals, refreshed every fifth sensor event and copied as the base
     * or top angle when the button is tapped.
     */
    public String currentStringValues;
    public int mBtnStatus; // 0:测底部(距离)  1:测顶部(物体高度)

    public String string_Target_Height = "2";
    public String string_Target_Distance = "1";
    public String string_Angle_Up;
    public String string_Angle_Down;

    @Override
    public void initViews() {
        llHeightContainer = findViewById(R.id.ad_ll_height);
        heightView = findViewById(R.id.height);
        distanceView = findViewById(R.id.distance);
        angleView = findViewById(R.id.angle);
        btn = (PressAlphaChangedImageView) findViewById(R.id.btn);
        preview = findViewById(R.id.camera_preview);
        tvGuide = findViewById(R.id.ad_tv_guide_show);
        etDistanceHeightInput = findViewById(R.id.distance_height);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.distance_back).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.distance_help).setOnClickListener(v-> {
            ArProtractorHelpDialog dialog = new ArProtractorHelpDialog(context);
            dialog.show();
        });

        // 测量
        btn.setOnClickListener(v -> {
            // Step one: the input must parse as an integer before anything changes, so empty or
            // non-numeric text shows a toast and leaves the step, stored height and results
            // untouched.
            if (mBtnStatus == 0) {
                String heightStr = etDistanceHeightInput.getText().toString();
                if (heightStr.equals("")) {
                    Toast.makeText(DistanceActivity.this, "\u8bf7\u8f93\u5165\u8eab\u9ad8", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    personal_height = Integer.parseInt(heightStr);
                } catch (NumberFormatException e) {
                    Toast.makeText(DistanceActivity.this, "\u8bf7\u8f93\u5165\u8eab\u9ad8", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The step advances only once a height is given.
                mBtnStatus = 1;
                updateGuideTv();
                // Saved under the same key that onResume and initData read back, so the last
                // entered height is prefilled next time.
                SpHelper.put(context, "personal_height", personal_height);

                // Distance is height times the tangent of the pitch in radians. For example, 150
                // cm at 60° gives 150 × 1.732 ≈ 259.8 cm, shown as 2.598 m.
                float distance0 = (float) (personal_height * Math.tan(pitch * Math.PI / 180));
                if (distance0 < 0) {
                    distance0 = -distance0;
                }
                distance = distance0;
                //Set results
                result = "\u4eba\u8ddd\u7269\u4f53\u8ddd\u79bb:" + String.format(Locale.CHINA, "%.3f", distance / 100) + " m";
                distanceView.setText(result);

                // 保留底部角度信息
                string_Angle_Down = currentStringValues;
                string_Target_Distance = String.format(Locale.CHINA, "%.3f", distance / 100) + " m";
            } else if (mBtnStatus == 1) {
                mBtnStatus = 0;
                updateGuideTv();

                // Step two: pitch minus 90 is the tilt from horizontal, and its tangent times the
                // step-one distance is the rise above eye level. Continuing the example, 120°
                // gives 259.8 × tan 30° ≈ 150 cm, and adding the 150 cm body height gives 300 cm,
                // shown as 3.000 m.
                float height = (float) (distance * Math.tan((pitch - 90) * Math.PI / 180));
                if (height < 0) {
                    height = -height;
                }
                float target_height = height + personal_height;

                // 保留物体高度信息
                string_Target_Height = String.format(Locale.CHINA, "%.3f", target_height / 100) + " m";
                result += " \u6240\u6d4b\u7269\u4f53\u9ad8:" + String.format(Locale.CHINA, "%.3f", target_height / 100) + " m";

                distanceView.setText(result);

                // 保留顶部角度信息
                string_Angle_Up = currentStringValues;

                // Intent to open new Activity
                Bundle bundle = new Bundle();
                bundle.putString(DistanceDataActivity.KEY_PERSONAL_HEIGHT, personal_height + "");
                bundle.putString(DistanceDataActivity.KEY_TARGET_HEIGHT, string_Target_Height);
                bundle.putString(DistanceDataActivity.KEY_ANGLE_UP, string_Angle_Up);
                bundle.putString(DistanceDataActivity.KEY_ANGLE_DOWN, string_Angle_Down);
                bundle.putString(DistanceDataActivity.KEY_TARGET_DISTANCE, string_Target_Distance);
                // mBtnStatus was already reset to 0 above, so returning to this screen starts a
                // new distance measurement.
                readyGo(DistanceDataActivity.class, bundle);
            }
        });

        // 更新引导文字
        updateGuideTv();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    //Re-initializes on resume
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved height, with 150 as the default, and overwrites whatever is in the
        // input box.
        personal_height = (Integer) SpHelper.get(context, "personal_height", 150);
        etDistanceHeightInput.setText(personal_height + "");

        // Clearing the container first keeps a single preview surface after repeated resumes.
        preview.removeAllViews();
        // Without camera permission no preview is added, but the sensor still registers and
        // measuring still works.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        }
        // Uses sensorManager and sensor set in initData, which must have run before this.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPause() {
        super.onPause();
        //Release camera
        if (camera != null) {
            camera.release();
        }
        // Nulling the field makes startPreview open a fresh camera on the next resume.
        camera = null;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void initData() {
        personal_height = (Integer) SpHelper.get(context, "personal_height", 150);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distance;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        pitch = Math.abs(event.values[1]);
        // Only every fifth event refreshes the angle text, so the captured angle can trail the
        // pitch used in the formulas by up to four events.
        if (count % 5 == 0) {
            currentStringValues = String.format(Locale.CHINA, "%.2f", pitch);
            angleView.setText("\u955c\u5934\u89d2\u5ea6\uff1a" + String.format(Locale.CHINA, "%.2f", pitch));
        }
        count++;
    }

    //Opens the back camera in portrait orientation with continuous focus
    @SuppressWarnings("deprecation")
    public final Camera openCamera() {
        // Any failure while opening or configuring is printed and swallowed; the result is null if
        // Camera.open itself failed.
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            camera.setParameters(parameters);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return camera;
    }

    @SuppressWarnings("deprecation")
    public final void clearPreview() {
    }

    //Opens the camera if needed and adds its preview to the layout
    @SuppressWarnings("deprecation")
    public final void startPreview() {
        if (camera == null) {
            camera = openCamera();
        }
        surfaceView = new MySurfaceView(this.getApplicationContext(), camera);
        preview.addView(surfaceView);
    }

    public final void exitActivity() {
        finish();
    }

    public final void ensurePreview() {
        if (camera == null) {
            startPreview();
        }
    }

    /**
     * Shows the prompt matching the step the next tap will perform; other status values leave the
     * text unchanged.
     */
    public final void updateGuideTv() {
        if (mBtnStatus == 0) {
            tvGuide.setText("\u5e95\u90e8");
        } else if (mBtnStatus == 1) {
            tvGuide.setText("\u9876\u90e8");
        }
    }
}
