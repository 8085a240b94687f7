/*
 * Spirit level page: each attitude update passes roll and pitch, in radians, to the level view and
 * shows them in degrees to one decimal, roll as X and pitch as Y. Sensor setup comes unchanged
 * from AttitudeToolActivity, since initData is not overridden here.
 */
package com.melririx.worksite.activity;

import android.widget.TextView;

import com.melririx.worksite.R;
import com.melririx.worksite.custom.LevelView;

import java.util.Locale;

/**
 * The spirit level: the bubble and the two tilt angles follow the phone's attitude.
 */
public class SpiritActivity extends AttitudeToolActivity {
    private LevelView levelView;
    private TextView tiltText;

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
    protected void onAttitude(float[] orientation) {
        double pitch = orientation[1];
        double roll = orientation[2];
        levelView.setAngle(roll, pitch);
        tiltText.setText(String.format(Locale.CHINA, "X: %.1f°  Y: %.1f°", Math.toDegrees(roll), Math.toDegrees(pitch)));
    }
}
