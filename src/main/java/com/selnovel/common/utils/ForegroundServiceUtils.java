/*
 * Helpers for foreground services. startForegroundCompat starts a service so that it may go
 * foreground, and startForegroundNotification, called inside the service, posts the notification
 * that a foreground service needs on Android 8.0 and later. Below that level the notification
 * helper does nothing and the start helper falls back to startService.
 */
package com.selnovel.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class ForegroundServiceUtils {
    /**
     * 启动前台服务的通知
     *
     *
     */
    public static void startForegroundNotification(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //获取NotificationManager实例
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

            // A low-importance channel is created on every call; creating a channel again with the
            // same id is allowed.
            NotificationChannel channel = new NotificationChannel("app_service_id", "app_service_name",
                    NotificationManager.IMPORTANCE_LOW);   //IMPORTANCE_LOW表示优先级低
            //创建通知渠道
            notificationManager.createNotificationChannel(channel);
            //启动前台服务
            service.startForeground(0x1010, new NotificationCompat.Builder(service.getApplicationContext(),channel.getId()).build());
        }
    }

    public static void startForegroundCompat(Context context,Intent intent){
        // A service started this way must call startForeground soon after it starts, which
        // startForegroundNotification does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //启动前台服务
            context.startForegroundService(intent);
        } else {
            //启动服务
            context.startService(intent);
        }
    }
}
