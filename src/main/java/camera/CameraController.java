/*
 * Drives a CameraRecordGLSurfaceView from a few settings captured at construction: whether to
 * focus before shooting, and which views to disable while focusing. The camera opens as soon as
 * the controller is built, and resume, pause and release reopen or close it with the activity. The
 * front flag and the flash flag are shared state: switching cameras resets the flash, and the
 * flash is refused on the front camera. Focus, flash, photo and error events reach the listener
 * only while one is set.
 */
package camera;

import android.app.Activity;
import android.view.View;

import org.wysaid.view.CameraRecordGLSurfaceView;

import listener.CameraListener;

/**
 * Runs the counting camera on its preview view: opens the back or front camera, toggles the
 * torch, focuses where asked and takes the photo, telling the listener each step.
 */
public class CameraController {
    private final Activity activity;
    private final CameraRecordGLSurfaceView view;
    private final boolean autoFocus;
    private final View[] focusViews;
    private CameraListener listener;
    /**
     * Starts false, so the constructor opens the back camera.
     */
    private boolean front;
    /**
     * The torch state as last confirmed by the view; it only changes when setFlash reports
     * success.
     */
    private boolean flashOn;

    public static class CameraConfigBuilder {
        private final CameraRecordGLSurfaceView view;
        private boolean autoFocus = true;
        /**
         * Defaults to an empty array, so the focus loops run safely when no views are given.
         */
        private View[] focusViews = new View[0];

        public CameraConfigBuilder(CameraRecordGLSurfaceView view) {
            this.view = view;
        }

        public CameraConfigBuilder setAutoFocus(boolean autoFocus) {
            this.autoFocus = autoFocus;
            return this;
        }

        /** Views that are held still (disabled) while the camera focuses. */
        public CameraConfigBuilder setFocusViews(View[] focusViews) {
            this.focusViews = focusViews;
            return this;
        }
    }

    public CameraController(Activity activity, CameraConfigBuilder config) {
        this.activity = activity;
        this.view = config.view;
        this.autoFocus = config.autoFocus;
        this.focusViews = config.focusViews;
        view.openCamera(front);
    }

    public void setCameraListener(CameraListener listener) {
        this.listener = listener;
    }

    /** The size in pixels of the preview stream, and so of the photos. */
    public void setPreviewSize(int width, int height) {
        view.setPreviewSize(width, height);
    }

    public void focusAt(int x, int y) {
        focusAt(x, y, null);
    }

    /**
     * Disables the focus views and reports the start of focusing, then undoes both in the view's
     * completion callback before running onFocused. For a photo, that is the capture.
     */
    private void focusAt(int x, int y, Runnable onFocused) {
        for (View focusView : focusViews) {
            focusView.setEnabled(false);
        }
        notifyFocus(true);
        view.focusAt(x, y, () -> {
            for (View focusView : focusViews) {
                focusView.setEnabled(true);
            }
            notifyFocus(false);
            if (onFocused != null) {
                onFocused.run();
            }
        });
    }

    private void notifyFocus(boolean start) {
        if (listener != null) {
            listener.onFocusChanged(start);
        }
    }

    public void toggleFlash() {
        // The front camera has no torch, so the request becomes an error and the flag stays as it
        // was.
        if (front) {
            error(new IllegalStateException("前置摄像头不支持闪光灯"));
            return;
        }
        // The flag flips and the listener hears of it only when the view reports that the torch
        // changed.
        if (view.setFlash(!flashOn)) {
            flashOn = !flashOn;
            if (listener != null) {
                listener.onFlashStateChanged(flashOn);
            }
        }
    }

    public void switchCamera() {
        // Switching always drops the torch, so the flag is reset and the listener is told it is
        // off.
        front = !front;
        flashOn = false;
        view.closeCamera();
        view.openCamera(front);
        if (listener != null) {
            listener.onFlashStateChanged(false);
        }
    }

    public void takePhoto() {
        if (!view.isCameraOpen()) {
            error(new IllegalStateException("相机未打开"));
            return;
        }
        if (autoFocus) {
            // Focuses on the centre of the view before capturing, e.g. a 1080×1920 view focuses at
            // (540, 960), and capture runs only once focusing completes.
            focusAt(view.getWidth() / 2, view.getHeight() / 2, this::capture);
        } else {
            capture();
        }
    }

    private void capture() {
        view.capture(bitmap -> {
            // The photo is dropped when the listener is gone or the activity is finishing, so a
            // late bitmap does not reach a closing screen.
            if (listener != null && !activity.isFinishing()) {
                listener.onPictureTaken(bitmap);
            }
        });
    }

    public void resume() {
        // Reopens only if the camera was closed, with the same facing as before the pause.
        if (!view.isCameraOpen()) {
            view.openCamera(front);
        }
    }

    public void pause() {
        view.closeCamera();
    }

    public void release() {
        view.closeCamera();
        // Clearing the listener means callbacks that arrive after release go nowhere.
        listener = null;
    }

    private void error(Exception e) {
        if (listener != null) {
            listener.onError(e);
        }
    }
}
