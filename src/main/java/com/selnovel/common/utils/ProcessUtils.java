package com.selnovel.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.List;


public class ProcessUtils {

    /**
     * Returns null when context is null or no running process matches this pid.
     */
    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Since API 28, WebView data directories cannot be shared between processes. This must run
     * before any WebView is used in the process, or the platform throws IllegalStateException. The
     * suffix applies only when com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName() differs from the package name.
     */
    public static void setWebViewDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
