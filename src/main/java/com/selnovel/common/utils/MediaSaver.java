/*
 * Puts images in the shared DCIM/Camera folder and announces them to the gallery. Both save paths
 * name the file from the current time in milliseconds, write or copy the image, insert it into
 * MediaStore, then ask MediaScannerConnection to scan the path. When scanning finishes, the
 * callback sends an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast for the returned Uri. Errors after
 * the file is in place are printed and swallowed.
 */
package com.selnovel.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class MediaSaver {

    public static void sendScanBroadcast(Context context, String path, Uri uri) {
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the scanned Uri asks the media scanner to index that
        // item.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Same body as sendScanBroadcast, and this is the one saveBitmapToGallery uses.
     */
    public static void sendScanBroadcastCompat(Context context, String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        // If the Directory is not already existing,
        // then we make a new Directory
        if (!file.exists()) {
            file.mkdirs();
        }
        // Two saves in the same millisecond produce the same file name.
        String time = System.currentTimeMillis() + ".jpg";
        File mediaFile = new File(file, time);
        // This call sits outside the try, so any exception it throws reaches the caller instead of
        // being printed.
        ImageFileWriter.saveBitmap(bitmap, mediaFile);

        // Insert into MediaStore.
        try {
            // insertImage with a path reads that file and adds an Images entry, using the file
            // name as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    mediaFile.getAbsolutePath(), time, null);
            // The completion callback receives the scanned path and its content Uri, which is then
            // broadcast.
            MediaScannerConnection.scanFile(context, new String[]{mediaFile.getAbsolutePath()}, null, (path, uri) -> {
                sendScanBroadcastCompat(context, path, uri);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 拷贝 文件到系统相册里面
     *
     * @param context
     * @param originPath
     */
    public static void copyFileToGallery(Context context, String originPath) {
        File src = new File(originPath);

        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM), "Camera");
            // If the Directory is not already existing,
            // then we make a new Directory
            if (!file.exists()) {
                file.mkdirs();
            }
            String time = System.currentTimeMillis() + ".jpg";
            // The copy always gets a time-based .jpg name in DCIM/Camera, whatever the source
            // file's extension is.
            File dest = new File(file, time);

            boolean b = FileUtils.copy(src, dest);
            // MediaStore insertion and scanning run only when FileUtils.copy returns true.
            if (b) {
                // Insert into MediaStore.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        dest.getAbsolutePath(), time, null);
                MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, (path, uri) -> {
                    sendScanBroadcast(context, path, uri);
                });
            }
        } catch (Exception ex) {
            // Any failure, including one from MediaStore, is printed and the method returns
            // normally.
            ex.printStackTrace();
        }

    }
}
