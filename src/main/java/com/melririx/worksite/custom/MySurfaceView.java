/*
 * Surface view that attaches the given camera's preview when its surface is created and stops the
 * preview when the surface is destroyed; it never opens or releases the camera, which stays with
 * its owner. A null camera leaves the surface blank.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview; with no camera it stays blank.
 */
@SuppressWarnings("deprecation")
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;

    public MySurfaceView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failure to attach or start the preview is only printed, so the page keeps running
            // with a blank surface.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
