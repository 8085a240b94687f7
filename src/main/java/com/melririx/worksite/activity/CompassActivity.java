/*
 * Compass page built on AttitudeToolActivity: each attitude update turns the dial by the negative
 * heading and writes the nearest of eight direction names with the whole-degree heading. An AMap
 * location client started in initData writes the place and coordinates until onDestroy stops it. A
 * horizontal list of two dial skins swaps the dial image on tap, and the first skin shown comes
 * from the saved skin index.
 */
package com.melririx.worksite.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.melririx.worksite.R;
import com.melririx.worksite.adapter.SkinRecycleAdapter;
import com.melririx.worksite.bean.CompassBean;
import com.melririx.worksite.custom.CompassView;
import com.valrotia.base.util.NameCatalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The compass: the dial turns against the phone's heading, the place comes from the location
 * fix, and the dial's skin can be chosen.
 */
public class CompassActivity extends AttitudeToolActivity {
    /**
     * Eight names, one per 45° sector, with index 0 at heading 0 and each next index 45° further
     * on.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private AMapLocationClient locationClient;
    private CompassView compassView;
    private TextView headingText;
    private TextView locationText;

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
        // The modulo keeps the saved index inside the two-skin list, so an index of 3 picks skin
        // 1; the call is posted to the view's queue rather than run inside initViews.
        compassView.post(() -> compassView.updateDrawable(getDrawable(skins.get(NameCatalog.INSTANCE.getSkinIndex() % skins.size()).getImageBg())));
    }

    @Override
    public void initListeners() {
        findViewById(R.id.compass_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Keeps the SensorManager setup that AttitudeToolActivity's onResume relies on.
        super.initData();
        locationClient = new AMapLocationClient(this);
        // City, district and street are joined with no separator, then latitude and longitude
        // follow with four decimals each.
        locationClient.setLocationListener(location -> locationText.setText(String.format(Locale.CHINA,
                "%s%s%s  %.4f, %.4f", location.getCity(), location.getDistrict(), location.getStreet(),
                location.getLatitude(), location.getLongitude())));
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        locationClient.stopLocation();
        super.onDestroy();
    }

    @Override
    protected void onAttitude(float[] orientation) {
        // Azimuth, converted from radians, lies in -180..180°; adding 360 and taking % 360 maps it
        // into 0..360, so -90° becomes 270°.
        float heading = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        compassView.updateDirection(-heading);
        // Rounding picks the nearest sector: heading 270 gives 6; heading 350 gives round(7.78) =
        // 8, and % 8 wraps it back to index 0.
        headingText.setText(String.format(Locale.CHINA, "%s %d°", DIRECTIONS[Math.round(heading / 45) % 8], Math.round(heading)));
    }
}
