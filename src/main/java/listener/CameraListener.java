package listener;

import android.graphics.Bitmap;

/** What the camera tells its page. */
public interface CameraListener {
    void onError(Exception exception);

    void onFlashStateChanged(boolean isOn);

    void onFocusChanged(boolean start);

    void onPictureTaken(Bitmap bitmap);
}
