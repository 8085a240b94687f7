/*
 * Hosts one fragment, named by class in the launching intent, inside a bottom-aligned dialog-style
 * activity. The static launch methods pack the fragment class, an optional argument bundle, the
 * launcher's hashCode and a touch-outside flag into the intent, then start the activity for
 * result. initFragment builds the fragment through the FragmentManager's factory, gives it the
 * bundle as arguments and adds it under the tag KEY_FRAGMENT_CLASS. onTouchEvent later uses that
 * tag to find the fragment's view and finish on taps outside it. The toolbar appears only when the
 * extras hold a TitleInfo.
 */
package com.selnovel.common.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selnovel.common.R;
import com.selnovel.common.utils.LogUtils;
import com.selnovel.library.view.CToolBar;

import java.io.Serializable;
import java.util.Objects;

import model.TitleInfo;

/**
 * 窗口Activity
 */
public class DialogActivity extends MBaseActivity {
    public static String KEY_START_ACTIVITY_TAG = "start_activity_tag";
    public static String KEY_TOUCH_OUTSIDE_FINISH = "touch_outside_finish";
    public static final String KEY_FRAGMENT_CLASS = "fragment_class";
    public static final String TAG_GROUP_ACTIVITY = "GroupActivity";
    public static final String KEY_OPEN_BUNDLE = "open_bundle";
    public static final String KEY_TITLE_INFO = "title_info";

    /**
     * Request code for startActivityForResult; it differs from GroupActivity.REQUEST_CODE so the
     * launcher's onActivityResult can tell the two apart.
     */
    public static final int REQUEST_CODE_DIALOG = 1052689;
    public CToolBar toolBar;

    /**
     * Copied from the intent flag in initFragment, but only after the fragment was added; it stays
     * false when the fragment can't be built.
     */
    public boolean finishOnTouchOutside;

    /**
     * 打开DialogActivity
     *
     * @param activity 开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz      需要启动的Fragment class
     */
    public static void launch(@NonNull Activity activity, @NonNull Class<?> clz) {
        launchWithBundle(activity, clz, null);
    }

    /**
     * 打开DialogActivity
     *
     * @param activity 开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz      需要启动的Fragment class
     * @param bundle   给 {@code launchFragment.setArguments(bundle)}
     */
    public static void launchWithBundle(@NonNull Activity activity, @NonNull Class<?> clz, @Nullable Bundle bundle) {
        launchWithOptions(activity, clz, bundle, false);
    }

    /**
     * The touch-outside flag is always written here, so launches through launch or
     * launchWithBundle carry false. Only intents lacking the extra fall back to the default true
     * when it is read.
     */
    public static void launchWithOptions(@NonNull Activity activity, @NonNull Class<?> clz, @Nullable Bundle bundle, boolean touchOutsideExit) {
        Intent intent = new Intent(activity, DialogActivity.class);
        // Class is Serializable, so the class object itself travels in the intent and is read back
        // with getSerializable.
        intent.putExtra(KEY_FRAGMENT_CLASS, clz);
        if (bundle != null) {
            intent.putExtra(KEY_OPEN_BUNDLE, bundle);
        }
        intent.putExtra(KEY_START_ACTIVITY_TAG, activity.hashCode());
        intent.putExtra(KEY_TOUCH_OUTSIDE_FINISH, touchOutsideExit);
        activity.startActivityForResult(intent, REQUEST_CODE_DIALOG);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColorInt(0xffffffff)
                .fitsSystemWindows(false)
                .init();
        initToolBar();

        getWindow().setGravity(Gravity.BOTTOM);
        // Sets the platform's own outside-touch finishing from the same flag that initFragment
        // copies into finishOnTouchOutside.
        setFinishOnTouchOutside(getIntent().getBooleanExtra(KEY_TOUCH_OUTSIDE_FINISH, true));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group;
    }

    @Override
    public void initFragment(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getSerializable(KEY_FRAGMENT_CLASS) != null) {
            Fragment fragment = null;
            Class<?> cls = (Class<?>) bundle.getSerializable(KEY_FRAGMENT_CLASS);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            try {
                // The factory builds the fragment by class name; if that throws, the error is
                // logged and fragment stays null.
                fragment = fm.getFragmentFactory().instantiate(getClassLoader(), Objects.requireNonNull(cls).getName());
            } catch (Exception e) {
                LogUtils.logError(getClass().getSimpleName(), "fragment 实例化失败,请确认你的Fragment是否有无参构造函数", e);
            }
            if (fragment == null) {
                LogUtils.logDebug(getClass().getSimpleName(), "fragment is null");
                return;
            }
            Bundle open_bundle = bundle.getBundle(KEY_OPEN_BUNDLE);
            if (open_bundle != null) {
                fragment.setArguments(open_bundle);
            }
            LogUtils.logDebug(getClass().getSimpleName(), fragment.getClass().getSimpleName());
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            // onTouchEvent looks the fragment up by this tag. commitAllowingStateLoss lets the
            // commit go through even after state was saved, at the cost of losing it if the
            // activity is restored.
            transaction.add(R.id.fragment, fragment, KEY_FRAGMENT_CLASS).setPrimaryNavigationFragment(fragment).commitAllowingStateLoss();

            finishOnTouchOutside = bundle.getBoolean(KEY_TOUCH_OUTSIDE_FINISH, true);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // The first fragment is not on the back stack, so a count of 0 means only it remains.
        // Otherwise the last pushed entry is popped back.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {//如果当前只剩一个Fragment 直接finish
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from hiding the keyboard is ignored so it never interrupts
            // destruction.
            KeyboardUtils.hideSoftInput(this);
        } catch (Exception e) {

        }
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed. An event whose
     * coordinates fall outside the fragment view's hit rectangle finishes the activity and is
     * consumed. With no fragment or no view yet, the event goes to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //在 Fragment 外触摸时 finish DialogActivity
        if (finishOnTouchOutside) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(KEY_FRAGMENT_CLASS);
            if (fragment != null) {
                View view = fragment.getView();
                if (view != null) {
                    Rect r = new Rect();
                    view.getHitRect(r);
                    if (!r.contains((int) event.getX(), (int) event.getY())) {
                        //不在 rect 触摸
                        finish();
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public final void initToolBar() {
        toolBar = findViewById(R.id.cToolBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable temp = bundle.getSerializable(KEY_TITLE_INFO);
            if (temp != null) {
                // The cast assumes the serializable under KEY_TITLE_INFO is a TitleInfo; the left
                // and center texts are applied only when non-empty.
                TitleInfo titleInfo = (TitleInfo) temp;
                toolBar.setVisibility(View.VISIBLE);
                toolBar.applyTitle(titleInfo.getTitle());
                if (!TextUtils.isEmpty(titleInfo.getLeftText())) {
                    toolBar.getLeft_tv().setText(titleInfo.getLeftText());
                }
                if (!TextUtils.isEmpty(titleInfo.getCenterText())) {
                    toolBar.setCenterText(titleInfo.getCenterText());
                }
            } else {
                toolBar.setVisibility(View.GONE);
            }
        } else {
            toolBar.setVisibility(View.GONE);
        }
    }

}
