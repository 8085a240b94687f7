/*
 * Tracks whether the app is in the background by counting started activities through the
 * application's activity lifecycle callbacks, and tells registered listeners about each switch.
 * init must run once before the static accessors, because each of them calls checkInit, which
 * throws NullPointerException until then. onActivityStarted raises the count and onActivityStopped
 * lowers it. When the count reaches zero outside a configuration change, the app is marked as in
 * the background. The next start clears that flag and reports whether the returning activity is
 * the launcher activity.
 */
package com.selnovel.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:　检测app是否退到后台
 */

public class AppLifeObserver implements Application.ActivityLifecycleCallbacks
{
    /**
     * Set only by init; checkInit tests this flag, not instance.
     */
    public static boolean initialized= false;
    public static AppLifeObserver instance;
    public final Application application;
    /**
     * Starts false, so the first activity start after init fires no onForeground; only a return
     * from the background does.
     */
    public boolean inBackground;
    /**
     * Number of activities between onStart and onStop. Example: A starts (1), B opens over it (2),
     * A stops (1), so the app is still in the foreground.
     */
    public int startedCount;
    public interface ActivityForegroundListener {
        /**
         * 切到前台
         * @param activity
         * @param isFirstForeground 当前Activity是否为应用的启动Activity
         */
        void onForeground(@NonNull Activity activity,boolean isFirstForeground);
        void onBackground(@NonNull Activity activity);
    }
    /**
     * Dispatch walks this list with a for-each loop, so listeners must not add or remove listeners
     * from inside a callback.
     */
    public List<ActivityForegroundListener> listeners;

    public AppLifeObserver(Application application) {
        this.application = application;
        // Only lifecycle events after this registration are counted, so init should run before any
        // activity starts.
        this.application.registerActivityLifecycleCallbacks(this);
        listeners = new ArrayList<>();
    }

    public static void checkInit(){
        if (!initialized){
            throw new NullPointerException("请先初始化AppLifeObserver~~");
        }
    }

    /**
     * Only the first call builds the instance; an Application passed in a later call is ignored.
     */
    public static void init(Application application){
        if (instance==null){
            synchronized (AppLifeObserver.class){
                if (instance==null){
                    instance = new AppLifeObserver(application);
                    initialized = true;
                }
            }
        }
    }


    /**
     * 检测app当前是否在后台
     * @return
     */
    public static boolean isBackground(){
        checkInit();
        return instance.inBackground;
    }

    public static void addListener(@NonNull ActivityForegroundListener listener){
        checkInit();
        instance.listeners.add(listener);
    }
    public static void removeListener(@NonNull ActivityForegroundListener listener){
        checkInit();
        instance.listeners.remove(listener);
    }

    /**
     * 根据包名获取启动Activity
     *
     * @param packageName 包名
     * @return 启动Activity名
     */
    public final String getLauncherActivity(@NonNull final String packageName) {
        // A null or empty package name returns an empty string without querying the package
        // manager.
        if (TextUtils.isEmpty(packageName)) return "";
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        @SuppressLint("WrongConstant") List<ResolveInfo> info = Utils.getApp().getPackageManager()
                .queryIntentActivities(intent, 0);
        if (info == null || info.size() == 0) return "";
        // If several launcher activities match, the first one returned by the query is used.
        return info.get(0).activityInfo.name;
    }



    public final boolean isMainActivity(Activity activity){
        // Uses the utility library's launcher lookup for the current app, not getLauncherActivity
        // above.
        String mainActivity = ActivityUtils.getLauncherActivity();
        return activity.getClass().getName().equals(mainActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        startedCount ++;
        if (inBackground){
            //需要判断是否是应用进入后台以后变成前台的activity
            inBackground = false ;
            for (ActivityForegroundListener listener : listeners) {
                listener.onForeground(activity,isMainActivity(activity));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount -- ;
        // Rotation stops and recreates the activity, so the count briefly drops to zero. The
        // isChangingConfigurations check keeps that from counting as going to the background.
        if (startedCount==0 && !activity.isChangingConfigurations()){
            inBackground = true;
            for (ActivityForegroundListener listener : listeners) {
                listener.onBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
