package com.mitenia.medialib.clipimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mitenia.medialib.R;
import com.selnovel.common.utils.ImageFileWriter;

import java.io.File;

/**
 * Crops the picture at {@link #EXTRA_IMAGE_PATH} to the square frame; on confirm it writes the
 * clipped picture to a file and returns its path as {@link #EXTRA_CLIPPED_PATH}.
 */
public class ClipImageActivity extends FragmentActivity {
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";
    public static final String EXTRA_CLIPPED_PATH = "EXTRA_CLIPPED_PATH";
    private static final int MAX_SIDE = 2048;

    private ClipImageLayout clipLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipLayout = findViewById(R.id.clip_layout);
        Bitmap bitmap = decode(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        if (bitmap == null) {
            finish();
            return;
        }
        clipLayout.setImageBitmap(bitmap);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> confirm());
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void confirm() {
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        if (ImageFileWriter.saveBitmap(clipLayout.getClippedBitmap(), file)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CLIPPED_PATH, file.getAbsolutePath()));
        }
        finish();
    }
}
