// Stand-in for the GL camera preview view of wysaid's gpuimage-plus (not served by the registry).
// A camera is a device the host doesn't have: this view shows a plain grey frame where the preview
// would be, and a capture hands back such a frame at the preview size.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.function.Consumer;

public class CameraRecordGLSurfaceView extends View {
    private boolean open;
    private int previewWidth;
    private int previewHeight;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void openCamera(boolean front) {
        open = true;
    }

    public void closeCamera() {
        open = false;
    }

    public boolean isCameraOpen() {
        return open;
    }

    /** Turns the torch on or off; true when the camera took the setting. */
    public boolean setFlash(boolean on) {
        return open;
    }

    public void focusAt(float x, float y, Runnable done) {
        post(done);
    }

    public void capture(Consumer<Bitmap> result) {
        int width = Math.max(previewWidth > 0 ? previewWidth : getWidth(), 1);
        int height = Math.max(previewHeight > 0 ? previewHeight : getHeight(), 1);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        post(() -> result.accept(frame));
    }
}
