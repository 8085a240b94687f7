/*
 * Runs a fixed start-up sequence for subclasses: lock to portrait, hand any intent extras to
 * getBundleExtras, set the layout, then call initViews, initListeners and initData in that order.
 */
package com.melririx.worksite.workbase;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the site-tool pages: portrait, extras first, then the layout, views, listeners and data.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The hook is skipped when the intent carries no extras, so a subclass cannot rely on
        // being called.
        if (getIntent().getExtras() != null) {
            getBundleExtras(getIntent().getExtras());
        }
        // Views exist only from here on, which is why initViews and the later hooks come after
        // this call.
        setContentView(getLayoutId());
        initViews();
        initListeners();
        initData();
    }

    public void getBundleExtras(Bundle extras) {
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    /** Whether the back key closes the page. */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Returning false from isBackEnabled swallows the back key and keeps the page open.
        if (isBackEnabled()) {
            super.onBackPressed();
        }
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the page with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
