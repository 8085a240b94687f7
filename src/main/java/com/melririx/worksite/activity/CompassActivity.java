package com.melririx.worksite.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.melririx.worksite.R;
import com.melririx.worksite.adapter.SkinRecycleAdapter;
import com.melririx.worksite.bean.CompassBean;
import com.melririx.worksite.custom.CompassView;
import com.melririx.worksite.workbase.BaseActivity;
import com.valrotia.base.util.NameCatalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The compass: the dial turns against the heading from the accelerometer and magnetometer, the
 * place comes from the location fix, and the dial's skin can be chosen.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private SensorManager sensorManager;
    private AMapLocationClient locationClient;
    private CompassView compassView;
    private TextView headingText;
    private TextView locationText;
    private final float[] gravity = new float[3];
    private final float[] magnetic = new float[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    public void initViews() {
        compassView = findViewById(R.id.compass_view);
        headingText = findViewById(R.id.tv_heading);
        locationText = findViewById(R.id.tv_compass_location);
        ArrayList<CompassBean> skins = new ArrayList<>(Arrays.asList(new CompassBean(R.mipmap.compass_skin_1), new CompassBean(R.mipmap.compass_skin_2)));
        RecyclerView skinList = findViewById(R.id.rv_skins);
        skinList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        SkinRecycleAdapter adapter = new SkinRecycleAdapter(this, skins);
        adapter.setItemClickListener(position -> {
            compassView.updateDrawable(getDrawable(skins.get(position).getImageBg()));
            adapter.notifyDataSetChanged();
        });
        skinList.setAdapter(adapter);
        compassView.post(() -> compassView.updateDrawable(getDrawable(skins.get(NameCatalog.INSTANCE.getSkinIndex() % skins.size()).getImageBg())));
    }

    @Override
    public void initListeners() {
        findViewById(R.id.compass_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(location -> locationText.setText(String.format(Locale.CHINA,
                "%s%s%s  %.4f, %.4f", location.getCity(), location.getDistrict(), location.getStreet(),
                location.getLatitude(), location.getLongitude())));
        locationClient.startLocation();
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
    public void onDestroy() {
        locationClient.stopLocation();
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : magnetic;
        System.arraycopy(event.values, 0, target, 0, 3);
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) {
            return;
        }
        float azimuth = (float) Math.toDegrees(SensorManager.getOrientation(rotation, new float[3])[0]);
        float heading = (azimuth + 360) % 360;
        compassView.updateDirection(-heading);
        headingText.setText(String.format(Locale.CHINA, "%s %d°", DIRECTIONS[Math.round(heading / 45) % 8], Math.round(heading)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
