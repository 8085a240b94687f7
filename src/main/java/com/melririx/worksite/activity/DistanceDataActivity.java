/*
 * Displays the five measurement values DistanceActivity passes in its bundle. Extras are copied
 * into string fields and then written into labels, with units appended for the body height in
 * centimetres and the two angles in degrees.
 */
package com.melririx.worksite.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melririx.worksite.R;
import com.melririx.worksite.workbase.BaseActivity;

public class DistanceDataActivity extends BaseActivity {
    /**
     * These keys must match the ones DistanceActivity uses when filling the bundle.
     */
    public static final String KEY_PERSONAL_HEIGHT = "personal_height";
    public static final String KEY_TARGET_HEIGHT = "target_height";
    public static final String KEY_ANGLE_UP = "angle_up";
    public static final String KEY_ANGLE_DOWN = "angle_down";
    public static final String KEY_TARGET_DISTANCE = "target_distance";
    public TextView tvPersonalHeight;
    public TextView tvAngleUp;
    public TextView tvAngleDown;
    public TextView tvTargetDistance;
    public TextView tvTargetHeight;
    public String string_Target_Height;
    public String string_Angle_Up;
    public String string_Angle_Down;
    public String string_Target_Distance;
    public String string_Personal_Height;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString gives null for an absent key, which would then show as the text null.
        string_Personal_Height = extras.getString(KEY_PERSONAL_HEIGHT);
        string_Target_Height = extras.getString(KEY_TARGET_HEIGHT);
        string_Angle_Up = extras.getString(KEY_ANGLE_UP);
        string_Angle_Down = extras.getString(KEY_ANGLE_DOWN);
        string_Target_Distance = extras.getString(KEY_TARGET_DISTANCE);
    }

    /**
     * Relies on initViews having bound the labels and getBundleExtras having filled the strings
     * before it runs.
     */
    @Override
    public void initData() {
        // The target height and distance arrive already formatted with a metre suffix, so only the
        // body height and angles get units here.
        tvPersonalHeight.setText(string_Personal_Height + "cm");
        tvAngleUp.setText(string_Angle_Up + "\u00b0");
        tvAngleDown.setText(string_Angle_Down + "\u00b0");
        tvTargetHeight.setText(string_Target_Height);
        tvTargetDistance.setText(string_Target_Distance);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distance_data;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // 个人身高
        tvPersonalHeight = findViewById(R.id.add_tv_personal_height);
        tvAngleUp = findViewById(R.id.add_tv_angle_up);
        tvAngleDown = findViewById(R.id.add_tv_angle_down);
        tvTargetDistance = findViewById(R.id.add_tv_target_distance);
        tvTargetHeight = findViewById(R.id.add_tv_target_height);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.distance_data_back).setOnClickListener(v -> {
            finish();
        });
    }

}
