/*
 * Hosts one fragment, named by class in the launching intent, as a full activity with an optional
 * toolbar. The static launch methods fill the intent with the fragment class, an optional argument
 * bundle and the launcher's hashCode, then start the activity for result. With the dialog option
 * they start DialogActivity instead, with the same extras. initFragment instantiates the fragment
 * through the FragmentManager's factory, hands it the bundle as arguments and adds it as the
 * primary navigation fragment. Back presses finish the activity once nothing is left on the back
 * stack.
 */
package com.selnovel.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 容器Activity
 */
public class GroupActivity extends MBaseActivity {
    public static String KEY_START_ACTIVITY_TAG = "start_activity_tag";
    /**
     * Put into the intent only for dialog-style launches, and then always as true.
     */
    public static String KEY_IS_DIALOG_THEME = "is_dialog_theme";
    public static final String KEY_FRAGMENT_CLASS = "fragment_class";
    public static final String TAG_GROUP_ACTIVITY = "GroupActivity";
    public static final String KEY_OPEN_BUNDLE = "open_bundle";
    public static final String KEY_TITLE_INFO = "title_info";

    /**
     * Request code for every launch made here, including dialog-style launches that start
     * DialogActivity.
     */
    public static final int REQUEST_CODE = 1052688;
    public CToolBar toolBar;

    /**
     * 打开GroupActivity
     *
     * @param activity 开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz      需要启动的Fragment class
     */
    public static void launch(@NonNull Activity activity, @NonNull Class<?> clz) {
        launchWithBundle(activity, clz, null);
    }

    /**
     * 打开GroupActivity
     *
     * @param activity 开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz      需要启动的Fragment class
     * @param bundle   给 {@code launchFragment.setArguments(bundle)}
     */
    public static void launchWithBundle(@NonNull Activity activity, @NonNull Class<?> clz, @Nullable Bundle bundle) {
        launchWithOptions(activity, clz, bundle, false);
    }

    /**
     * 打开GroupActivity
     *
     * @param activity    开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz         需要启动的Fragment class
     * @param bundle      给 {@code launchFragment.setArguments(bundle)}
     * @param isDialogStyle true DialogActivity
     */
    public static void launchWithOptions(@NonNull Activity activity, @NonNull Class<?> clz, @Nullable Bundle bundle, boolean isDialogStyle) {
        // Worked case: with isDialogStyle true, DialogActivity starts with REQUEST_CODE rather
        // than DialogActivity.REQUEST_CODE_DIALOG. No touch-outside extra is added, so
        // DialogActivity reads its default of true and finishes on outside taps.
        Intent intent = new Intent(activity, isDialogStyle ? DialogActivity.class : GroupActivity.class);
        intent.putExtra(KEY_FRAGMENT_CLASS, clz);
        if (bundle != null) {
            intent.putExtra(KEY_OPEN_BUNDLE, bundle);
        }
        intent.putExtra(KEY_START_ACTIVITY_TAG, activity.hashCode());
        if (isDialogStyle) {
            intent.putExtra(KEY_IS_DIALOG_THEME, true);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * 打开GroupActivity
     *
     * @param activity     开启源页面，其 hashCode 作为 start_activity_tag 传入
     * @param clz          需要启动的Fragment class
     * @param isDialogTheme true DialogActivity
     */
    public static void launchWithTheme(@NonNull Activity activity, @NonNull Class<?> clz, boolean isDialogTheme) {
        launchWithOptions(activity, clz, null, isDialogTheme);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColorInt(0xffffffff)
                .fitsSystemWindows(false)
                .init();
        // Unlike DialogActivity, the window keeps its default gravity and there is no
        // outside-touch handling.
        initToolBar();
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
                // Instantiation needs the class name to resolve through this activity's class
                // loader. Any failure is logged and leaves fragment null, so nothing is added.
                fragment = fm.getFragmentFactory().instantiate(getClassLoader(), Objects.requireNonNull(cls).getName());
            } catch (Exception e) {
                LogUtils.logError(getClass().getSimpleName(), "fragment 实例化失败,请确认你的Fragment是否有无参构造函数", e);
            }
            if (fragment == null) {
                LogUtils.logDebug(getClass().getSimpleName(), "fragment is null");
                return;
            }
            Bundle open_bundle = bundle.getBundle(KEY_OPEN_BUNDLE);
            // Arguments are attached before the add, so they are in place when the fragment is
            // created; none are set when the launcher passed no bundle.
            if (open_bundle != null) {
                fragment.setArguments(open_bundle);
            }
            LogUtils.logDebug(getClass().getSimpleName(), fragment.getClass().getSimpleName());
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            // No tag is given, unlike DialogActivity. setPrimaryNavigationFragment gives this
            // fragment's child FragmentManager priority when back stack entries are popped.
            transaction.add(R.id.fragment, fragment).setPrimaryNavigationFragment(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // The first fragment is not on the back stack, so a count of 1 means one pushed entry.
        // A count of 0 means only the first fragment remains, so the activity finishes.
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
            // Exceptions from hiding the keyboard are swallowed so they don't escape onDestroy.
            KeyboardUtils.hideSoftInput(this);
        } catch (Exception e) {

        }

    }

    /**
     * Called from initView. With no extras, or no TitleInfo under KEY_TITLE_INFO, the toolbar is
     * hidden; the launch methods here never add that extra themselves.
     */
    public final void initToolBar() {
        toolBar = findViewById(R.id.cToolBar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable temp = bundle.getSerializable(KEY_TITLE_INFO);
            if (temp != null) {
                // The extra must be a TitleInfo for this cast. The title is always applied, while
                // the left and center texts override the toolbar only when non-empty.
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
