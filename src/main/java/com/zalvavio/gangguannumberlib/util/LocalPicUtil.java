/*
 * Looks up the most recently added image in the device's external MediaStore and hands its file
 * path to a callback. Each public method queries the images table newest first by date added,
 * reads the data column of the first row only, and closes the cursor. The work runs inside a task
 * given to the ThreadPoolUtils executor, so the callback fires from that task rather than directly
 * from the caller. Both methods run the same query and report the same kind of result.
 */
package com.zalvavio.gangguannumberlib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class LocalPicUtil {
    /**
     * Receives one file path on whatever thread the executor uses, so the caller must move any UI
     * work to the main thread.
     */
    public interface LocalImageCallback {
        void onLocalImageFile(String path);
    }

    public final static String cameraDir = "DCIM/mysy/";

    public static void getLocalMedia(Context context, LocalImageCallback localMediaCallback) {
        ThreadPoolUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String mediaId = MediaStore.Images.Media._ID;
                String[] projection = new String[]{mediaId, MediaStore.Images.ImageColumns.DATA};
                Uri sourceUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String querySelection = null;
                String[] querySelectionArgs = null;
                String queryOrder = MediaStore.Images.Media.DATE_ADDED + " DESC ";
                // No selection, so every external image is a candidate; DATE_ADDED DESC puts the
                // newest first.
                Cursor cursor = context.getContentResolver().query(sourceUri, projection, querySelection, querySelectionArgs, queryOrder);

                // A null cursor counts as zero images.
                int totalMediaCount = cursor == null ? 0 : cursor.getCount();

                int data = 0;
                if (cursor != null) {
                    // Throws if the provider lacks the DATA column; nothing inside the task
                    // catches it.
                    data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                }
                // 只取最新添加的一张
                if (totalMediaCount > 0 && cursor != null) {
                    // The break after the first row allows at most one callback per call; with no
                    // rows the callback is never invoked.
                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(data);
                        if (localMediaCallback != null) {
                            localMediaCallback.onLocalImageFile(filePath);
                        }
                        break;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        });

    }

    /**
     * 查询最新添加的一张图片
     */
    public static void getLocalSyPicByTimes(Context context, LocalImageCallback localMediaCallback) {
        // Same query and single-row result as getLocalMedia.
        ThreadPoolUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String mediaId = MediaStore.Images.Media._ID;
                String[] projection = new String[]{mediaId, MediaStore.Images.ImageColumns.DATA};
                Uri sourceUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String querySelection = null;
                String[] querySelectionArgs = null;
                String queryOrder = MediaStore.Images.Media.DATE_ADDED + " DESC ";
                Cursor cursor = context.getContentResolver().query(sourceUri, projection, querySelection, querySelectionArgs, queryOrder);

                int totalMediaCount = cursor == null ? 0 : cursor.getCount();

                int data = 0;
                if (cursor != null) {
                    data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                }
                if (totalMediaCount > 0 && cursor != null) {
                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(data);
                        if (localMediaCallback != null) {
                            localMediaCallback.onLocalImageFile(filePath);
                        }
                        break;
                    }
                }
                // Closed whenever a cursor was returned, after the callback has returned.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });

    }
}
