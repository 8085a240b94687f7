package com.zalvavio.gangguannumberlib.util;

import android.graphics.Bitmap;

import com.selnovel.common.utils.ImageFileWriter;

import java.io.File;

public class BitmapUtils {
    /** Writes the photo as a JPEG to the path. */
    public static void saveFile(String path, Bitmap bitmap) {
        ImageFileWriter.saveBitmap(bitmap, new File(path));
    }
}
