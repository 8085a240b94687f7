/*
 * Drives the first camera's torch on the main thread, either as a plain switch or as an SOS loop
 * in which a Runnable re-posts itself on a main-looper Handler. Each tick sets the torch and waits
 * that step's length. setTorch is the only path to the hardware. stopSos cancels pending ticks,
 * rewinds to step zero and turns the torch off, and startSos calls it first, so a restart always
 * begins at step zero.
 */
package util;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The torch: on and off, and SOS (three short, three long, three short flashes, over and over).
 */
public class FlashController {
    private static final long UNIT = 250;
    /**
     * Durations in UNITs, with even indices lit and odd ones dark; for example, index 6 lights for
     * 3 × 250 = 750 ms. The length is even, so wrapping to index 0 keeps on and off alternating.
     */
    private static final long[] SOS = {1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7};

    private final CameraManager cameraManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean on;
    private int sosStep;

    private final Runnable sosTick = new Runnable() {
        @Override
        public void run() {
            setTorch(sosStep % 2 == 0);
            handler.postDelayed(this, SOS[sosStep] * UNIT);
            // Advances only after the delay is posted, so that delay belongs to the state just
            // set.
            sosStep = (sosStep + 1) % SOS.length;
        }
    };

    public FlashController(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void toggle() {
        setTorch(!on);
    }

    public void startSos() {
        stopSos();
        handler.post(sosTick);
    }

    public void stopSos() {
        handler.removeCallbacks(sosTick);
        sosStep = 0;
        setTorch(false);
    }

    public void turnOff() {
        setTorch(false);
    }

    private void setTorch(boolean turnOn) {
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids.length > 0) {
                cameraManager.setTorchMode(ids[0], turnOn);
                // Updated only when setTorchMode returns, so toggle works from the last real state
                // after a failure.
                on = turnOn;
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
