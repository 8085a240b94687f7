// Stand-in for the PermissionHelper library (not served by the registry): it asks for the listed
// permissions on the top activity through the served PermissionX, and tells the callback whether all
// were granted. Explanations and settings hand-offs are options
// of the library that this stand-in takes and leaves out.
package com.carlos.permissionhelper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback callback;

    public static PermissionHelper create() {
        return new PermissionHelper();
    }

    public static PermissionHelper getInstance() {
        return new PermissionHelper();
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionHelper permissions(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public PermissionHelper permissions(List<String> permissions, String explanation) {
        return permissions(permissions);
    }

    public PermissionHelper showRationale(boolean show) {
        return this;
    }

    public PermissionHelper goToSettingsOnDenied(boolean go) {
        return this;
    }

    public PermissionHelper showExplanation(boolean show) {
        return this;
    }

    public PermissionHelper showDeniedTip(boolean show) {
        return this;
    }

    public PermissionHelper deniedMessage(String message) {
        return this;
    }

    public PermissionHelper callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        PermissionX.init(activity).permissions(permissions).request((allGranted, granted, denied) -> {
            if (callback == null) {
                return;
            }
            if (allGranted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }
}
