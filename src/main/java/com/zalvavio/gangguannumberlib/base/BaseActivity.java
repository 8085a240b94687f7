package com.zalvavio.gangguannumberlib.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.vellavex.online.ui.AbsActivity;

/**
 * Base of the counting pages: the shared page base plus the page's window choices (full screen,
 * back key).
 */
public abstract class BaseActivity extends AbsActivity {
    public Activity hostActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        hostActivity = this;
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    public boolean isFullScreen() {
        return true;
    }

    /** Whether the back key closes the page. */
    public boolean isBackEnabled() {
        return false;
    }

    /** Whether a swipe from the edge closes the page; the host has no such gesture. */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }
}
