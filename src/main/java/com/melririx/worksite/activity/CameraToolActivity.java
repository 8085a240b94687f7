/*
 * Base page for tools laid over the back camera's preview. onResume clears the preview container,
 * opens the camera when the camera permission is granted and adds a MySurfaceView for it; onPause
 * releases the camera, so each return to the page opens it afresh.
 */
package com.melririx.worksite.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.melririx.worksite.custom.MySurfaceView;
import com.melririx.worksite.workbase.BaseActivity;

/**
 * A site tool drawn over the back camera's preview, which runs while the page is shown.
 */
@SuppressWarnings("deprecation")
public abstract class CameraToolActivity extends BaseActivity {
    private Camera camera;

    /** Where the preview goes. */
    protected abstract FrameLayout previewContainer();

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so returning to the page replaces the old preview view instead of stacking
        // a second one.
        previewContainer().removeAllViews();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                camera = Camera.open();
                camera.setDisplayOrientation(90);
            } catch (RuntimeException e) {
                camera = null;
            }
            // The view is added even when opening failed and camera is null; MySurfaceView then
            // shows nothing.
            previewContainer().addView(new MySurfaceView(this, camera));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            // Nulled so a later onPause does not release the same camera again.
            camera = null;
        }
    }
}
