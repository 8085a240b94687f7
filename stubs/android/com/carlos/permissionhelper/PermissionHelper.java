// Stand-in for the PermissionHelper library (not served by the registry): it asks for the listed
// permissions through Android's own permission flow, from a headless fragment on the top activity,
// and tells the callback whether all were granted. Explanations and settings hand-offs are options
// of the library that this stand-in takes and leaves out.
package com.carlos.permissionhelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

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
        Asker asker = new Asker();
        asker.helper = this;
        activity.getSupportFragmentManager().beginTransaction().add(asker, "permission_helper").commitNowAllowingStateLoss();
    }

    private boolean allGranted(Context context) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static class Asker extends Fragment {
        PermissionHelper helper;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (helper == null) {
                remove();
            } else if (helper.allGranted(requireContext())) {
                answer();
            } else {
                requestPermissions(helper.permissions.toArray(new String[0]), 0x5052);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            answer();
        }

        private void answer() {
            boolean granted = helper.allGranted(requireContext());
            remove();
            if (helper.callback != null) {
                if (granted) {
                    helper.callback.onGranted();
                } else {
                    helper.callback.onDenied();
                }
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
