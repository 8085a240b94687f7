package com.melririx.worksite.activity;

import com.melririx.worksite.R;
import com.melririx.worksite.workbase.BaseActivity;

/**
 * The on-screen ruler: centimetres and millimetres drawn at the screen's real density.
 */
public class RulerActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ruler_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
