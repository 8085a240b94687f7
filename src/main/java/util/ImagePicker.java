package util;

import android.app.Activity;
import android.content.Intent;

import com.mitenia.medialib.activity.MultiSelectorActivity;

import java.util.ArrayList;

/**
 * Opens the media picker and hands the chosen paths to the caller's listener. One picking run at
 * a time: the picker releases it when it closes.
 */
public class ImagePicker {
    private static ImagePicker instance;

    private final Activity activity;
    private int type = 1;
    private ResultListener resultListener;

    public interface ResultListener {
        void onResult(ArrayList<String> paths);
    }

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        instance = new ImagePicker(activity);
        return instance;
    }

    public static ImagePicker getInstance() {
        return instance;
    }

    public static void release() {
        instance = null;
    }

    /** The media to pick: 1 for pictures, anything else for videos. */
    public ImagePicker setType(int type) {
        this.type = type;
        return this;
    }

    public ImagePicker onResult(ResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    /** Opens the picker for one item, picked straight from the grid. */
    public void start() {
        Intent intent = new Intent(activity, MultiSelectorActivity.class);
        intent.putExtra("MAX_SELECT_COUNT", 1);
        intent.putExtra("SELECT_MODE", 0);
        intent.putExtra("MEDIA_TYPE", type);
        intent.putExtra("SHOW_CAMERA", false);
        activity.startActivity(intent);
    }
}
