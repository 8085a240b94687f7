/*
 * A Glide transformation that centre-crops the decoded bitmap to the requested output size and
 * then rounds its corners by a fixed radius, taking both bitmaps from Glide's pool.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops a thumbnail to its centre square with rounded corners.
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = "transform.ImageTransform";
    /**
     * In pixels of the cropped bitmap, as roundedCorners takes it, not in dp.
     */
    private static final int RADIUS = 12;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, square, RADIUS);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key holds only ID, so any change to what transform draws, RADIUS included,
        // needs a new ID before cached results are redrawn.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
