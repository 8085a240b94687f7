/*
 * Opens pages through GroupActivity. The target class, the caller's bundle, the caller's hashCode
 * and an optional TitleInfo travel as extras. Every startPage and startPageWithTitle overload
 * builds its intent with buildIntent or buildIntentWithTitle and launches it through
 * startIntentForResult, so even plain opens are launched for a result. launchPage and launchIntent
 * instead start the given class or intent directly, not through GroupActivity. Fragment overloads
 * take the context from fragment.getActivity(), so the fragment must be attached; a detached
 * fragment makes intent construction throw.
 */
package com.selnovel.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selnovel.common.base.GroupActivity;

import java.util.Objects;

import model.TitleInfo;

public class PageUtils
{
    public static final String TAG = "PageUtils";

    public static final boolean DEBUG = false;

    
    
    //我们全局的Intent格式
    public static Intent buildIntent(Activity activity, Class<?> activityClass,Bundle originBundle,
                                     int... flags){
        // The intent always targets GroupActivity; the requested class travels only as the
        // "fragment_class" extra.
        Intent intent = new Intent(activity,GroupActivity.class);
        intent.putExtra("fragment_class",activityClass);
        intent.putExtra("open_bundle",originBundle);
        intent.putExtra(GroupActivity.KEY_START_ACTIVITY_TAG,activity.hashCode());
        // With no flags passed the varargs array is empty; it is null only when null is passed
        // explicitly. Each flag is added to the intent's flags.
        if (flags != null) {
            for (final int flag : flags) {
                intent.addFlags(flag);
            }
        }
        return intent;
    }

    //带title的页面打开
    public static Intent buildIntentWithTitle(Activity activity, Class<?> activityClass,
                                              Bundle originBundle,TitleInfo titleInfo,
                                     int... flags){
        Intent intent = new Intent(activity,GroupActivity.class);
        intent.putExtra("fragment_class",activityClass);
        intent.putExtra("open_bundle",originBundle);
        intent.putExtra(GroupActivity.KEY_START_ACTIVITY_TAG,activity.hashCode());
        // A null TitleInfo throws NullPointerException here, before anything is launched.
        intent.putExtra("title_info", Objects.requireNonNull(titleInfo, "TitleInfo 不能为空"));
        if (flags != null) {
            for (final int flag : flags) {
                intent.addFlags(flag);
            }
        }
        return intent;
    }

    /**
     * 从宿主Activity开启页面
     * @param activity
     * @param activityClass
     * @param originBundle
     * @param flags
     */
    public static void startPage(Activity activity,Class<?> activityClass,Bundle originBundle,
                                int... flags){
        // Uses the fixed request code 1. Results from every page opened this way reach
        // onActivityResult with code 1, so the code cannot tell them apart.
        startPageForResult(activity,activityClass,originBundle, 1,flags);
    }

    /**
     * Opens the page with no bundle.
     */
    public static void startPage(Activity activity, Class fragment, int... flags){
        startPage(activity,fragment,null,flags);
    }

    /**
     * 在Fragment中开启Intent跳转
     *
     * @param fragment
     * @param activityClass
     * @param originBundle
     * @param flags
     */
    public static void startPageFromFragment(Fragment fragment, Class<?> activityClass,
                                             Bundle originBundle, int... flags){
        // Also uses request code 1; the result is delivered to the fragment's onActivityResult.
        startPageForResult(fragment,activityClass,originBundle,1,flags);
    }

    public static void startPageFromFragment(Fragment fragment, Class fragmentClass, int... flags){
        startPageFromFragment(fragment,fragmentClass,null,flags);
    }


    public static void startPageForResult(Activity activity, Class fragment, int requestCode, int... flags){
        // Passes a null bundle, so the page opens without "open_bundle" data.
        startPageForResult(activity,fragment,null,requestCode,flags);
    }

    public static void startPageForResult(Activity activity,Class<?> activityClass,Bundle originBundle,
                                          int requestCode, int... flags){
        Intent intent = buildIntent(activity,activityClass,originBundle,flags);
        startIntentForResult(activity,intent,requestCode);

    }

    /**
     * 在Fragment中开启Intent跳转，等待结果
     *
     * @param fragment      所在的fragment
     * @param activityClass    要打开的fragment类
     * @param requestCode       requestCode
     * @param flags             启动的flag
     */
    public static void startPageForResult(Fragment fragment, Class activityClass, int requestCode,
                                          int... flags){
        // fragment.getActivity() is null when the fragment is detached, and building the intent
        // then throws.
        Intent intent = buildIntent(fragment.getActivity(),activityClass,null,flags);
        startIntentForResult(fragment,intent,requestCode);
    }

    public static void startPageForResult(Fragment fragment,Class<?> activityClass,Bundle originBundle,
                                          int requestCode, int... flags){
        Intent intent = buildIntent(fragment.getActivity(),activityClass,originBundle,flags);
        startIntentForResult(fragment,intent,requestCode);

    }


    /**
     * 开启带title的页面
     * @param activity
     * @param activityClass
     * @param originBundle
     * @param titleInfo
     * @param flags
     */
    public static void startPageWithTitle(Activity activity,Class<?> activityClass,Bundle originBundle,
                                          TitleInfo titleInfo,
                                          int... flags){
        Intent intent = buildIntentWithTitle(activity,activityClass,originBundle,titleInfo,flags);
        // Pages opened with a title also use request code 1.
        startIntentForResult(activity,intent,1);
    }

    public static void startPageWithTitle(Activity activity, Class fragment,
                                          TitleInfo titleInfo,
                                          int... flags){
        startPageWithTitle(activity,fragment,null,titleInfo,flags);
    }

    /**
     * 在Fragment中开启Intent跳转
     *
     * @param fragment
     * @param activityClass
     * @param originBundle
     * @param flags
     */
    public static void startPageWithTitle(Fragment fragment, Class<?> activityClass,
                                             Bundle originBundle,TitleInfo titleInfo,
                                             int... flags){
        // Needs an attached fragment for the same reason as the other fragment overloads.
        Intent intent = buildIntentWithTitle(fragment.getActivity(),activityClass,originBundle,
                titleInfo,flags);
        startIntentForResult(fragment,intent,1);
    }

    public static void startPageWithTitle(Fragment fragment, Class fragmentClass,
                                          TitleInfo titleInfo,
                                          int... flags){
        startPageWithTitle(fragment,fragmentClass,null,titleInfo,flags);
    }


    public static void launchIntent(Activity activity, Intent intent){
        // Unlike startPage, this neither routes through GroupActivity nor waits for a result.
        activity.startActivity(intent);
    }

    public static void launchPage(Activity activity,Class<?> claz){
        // Targets the class itself, not GroupActivity, so claz must be an Activity declared in the
        // manifest.
        Intent intent = new Intent(activity,claz);
        launchIntent(activity,intent);
    }
    public static void launchIntent(Fragment fragment, Intent intent){
        fragment.startActivity(intent);
        fragment.getActivity();
    }
    public static void launchPage(Fragment fragment, Class<?> activityClass){
        FragmentActivity activity = fragment.getActivity();
        // Builds the intent from the host activity, so the fragment must be attached.
        Intent  intent = new Intent(activity, activityClass);
        fragment.startActivity(intent);
    }

    public static void startIntentForResult(Activity source, Intent intent,
                                            int requestCode){
        source.startActivityForResult(intent,requestCode);
    }

    public static void startIntentForResult(Fragment target, Intent intent, int requestCode){
        // Launching through the fragment routes the result to the fragment, not only to its host
        // activity.
        target.startActivityForResult(intent,requestCode);
        target.getActivity();
    }


}
