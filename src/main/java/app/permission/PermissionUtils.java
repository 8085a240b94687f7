/*
 * Wraps permission checks and request entry points. hasPermission asks the platform whether a
 * named permission is granted, the two factory methods start a PermissionMediator from a Fragment
 * or a FragmentActivity, and isNotificationEnabled reports the app-wide notification setting.
 */
package app.permission;

import com.permissionx.guolindev.PermissionMediator;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 权限申请相关工具类
 */
public class PermissionUtils {

	/**
	 * 权限名称
	 */
	public static final class PermissionName {
		/**
		 * Name of the runtime permission for posting notifications, for use with hasPermission or
		 * a mediator.
		 */
		public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
	}

	/**
	 * 检查是否拥有指定权限
	 *
	 * @param context    上下文
	 * @param permission 权限名称
	 * @return 有则返回true
	 */
	public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
		// Returns true only for PERMISSION_GRANTED; a denied permission or an unknown name gives
		// false.
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 从Fragment申请权限
	 */
	public static PermissionMediator forFragment(@NonNull Fragment fragmentActivity) {
		return new PermissionMediator(fragmentActivity);
	}

	/**
	 * 从FragmentActivity申请权限
	 */
	public static PermissionMediator forActivity(@NonNull FragmentActivity fragmentActivity) {
		return new PermissionMediator(fragmentActivity);
	}

	/**
	 * 检测应用通知权限是否可用
	 */
	public static boolean isNotificationEnabled(@NonNull Context context) {
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
		// Reads the app-level notification switch, which can be off even while the runtime
		// permission is granted.
		return notificationManagerCompat.areNotificationsEnabled();
	}
}
