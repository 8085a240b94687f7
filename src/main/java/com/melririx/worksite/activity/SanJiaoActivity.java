package com.melririx.worksite.activity;

import android.widget.FrameLayout;

import com.melririx.worksite.R;

/**
 * The set square over the camera: a 30-60-90 triangle with centimetre marks laid over the
 * preview, to line up edges and angles on site.
 */
public class SanJiaoActivity extends CameraToolActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_san_jiao;
    }

    @Override
    protected FrameLayout previewContainer() {
        return findViewById(R.id.sanjiao_preview);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.sanjiao_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
