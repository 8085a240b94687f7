/*
 * Wraps a Glide bitmap transformation, such as ImageTransform, in request options that apply it to
 * each decoded bitmap.
 */
package options;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Glide options for the module's pictures. */
public class ImageOptions {
    public static RequestOptions transform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
