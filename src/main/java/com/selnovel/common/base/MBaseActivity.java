/*
 * Base activity that adds lazily created helpers on top of BaseActivity. A Loader switches the
 * page between loading, content, empty and error states and offers a retry hook. A main-thread
 * Handler runs delayed tasks, and immersive status bar setup happens during onCreate.
 */
package com.selnovel.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selnovel.common.R;
import com.selnovel.common.base.app.BaseActivity;

import loading.Loader;
import mvp.IPresenter;

public abstract class MBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    public Handler handler;
    public Loader.Holder loader;
    public FragmentActivity activity;

    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showEmpty() {
        ensureLoader();
        loader.showEmpty();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set while the base class's
        // onCreate runs.
        activity = this;
        super.onCreate(savedInstanceState);
        // Subclasses return false from isImmersionEnabled to skip the default status bar setup.
        if (isImmersionEnabled()) {
            initImmersionBar();
        }

    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init()
        ;
    }


    public void finishWithAnimation() {
        // The slide animation is applied right after finishing and replaces the default exit
        // transition.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    public void showLoading() {
        ensureLoader();
        loader.showLoading();
    }

    public void showContent() {
        ensureLoader();
        loader.showContent();
    }

    public void showError() {
        ensureLoader();
        loader.showError();
    }

    public void ensureLoader() {
        // Wraps the activity only once. The loader's retry task calls onRetry, which does nothing
        // unless overridden.
        if (loader == null) {
            loader = Loader.getInstance()
                    .wrap(this)
                    .setRetryTask(new Runnable() {
                        @Override
                        public void run() {
                            onRetry();
                        }
                    });
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    public void onRetry() {

    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (handler == null) {
            // Created on first use and bound to the main looper, so runnables run on the main
            // thread whatever thread posts them.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, delayMillis);
    }

}
