/*
 * Runs a permission request through a temporary fragment. request stores the callback and
 * permissions on a new instance and adds it synchronously. onCreate then either removes the
 * fragment at once or asks the system, and onRequestPermissionsResult re-checks the grant state
 * and removes the fragment. onSuccess runs only when every listed permission is granted; a denial
 * produces no call.
 */
package permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for permissions through Android's own permission flow, from a headless fragment added to
 * the given fragment manager; the callback hears when all of them are granted.
 */
public class PermissionRequester extends Fragment {
    private static final String TAG = "PermissionRequester";
    /**
     * Lets onRequestPermissionsResult ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE = 0x5051;

    private PermissionCallback callback;
    private String[] permissions;

    public static void request(FragmentManager fragmentManager, PermissionCallback callback, String... permissions) {
        PermissionRequester requester = new PermissionRequester();
        requester.callback = callback;
        requester.permissions = permissions;
        // commitNowAllowingStateLoss adds the fragment before this returns, and does not throw if
        // the host's state was already saved.
        fragmentManager.beginTransaction().add(requester, TAG).commitNowAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only request sets these fields, so a fragment that the system recreated has no callback
        // and simply removes itself.
        if (callback == null) {
            finish();
        } else if (allGranted()) {
            finish();
            callback.onSuccess();
        } else {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        finish();
        // Checks the live permission state rather than grantResults, so an empty result array from
        // a cancelled dialog counts as not granted.
        if (allGranted()) {
            callback.onSuccess();
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
