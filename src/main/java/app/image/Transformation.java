/*
 * Declares a cache Key that turns a resource into another resource, given a context and target
 * width and height.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
