/*
 * Chains several Transformation steps into one, passing each step's output resource to the next.
 * An intermediate resource is recycled once it is neither the caller's input nor the newest
 * output. The disk cache key, equality and hash all come from the ordered collection of steps, so
 * two instances holding equal steps in the same order compare equal and write the same key.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

    /**
     * Rejects an empty collection with IllegalArgumentException and stores the given collection
     * itself. Later changes to that collection therefore change this chain, its key and its hash.
     */
    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transforms) {
        if (transforms.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        this.transformations = transforms;
    }

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transforms) {
        if (transforms.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        // Arrays.asList gives a fixed-size list view backed by the varargs array.
        this.transformations = Arrays.asList(transforms);
    }

    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {

        // The caller's input resource is never recycled here, even after a later step replaces it.
        // With a single step, the loop runs once and returns that step's output.
        Resource<T> previous = resource;
        Resource<T> transformed = null;
        for (Transformation<T> transformation : transformations) {
            transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results are no longer needed once the next step has produced its own.
            if (previous != null
                    && !previous.equals(resource)
                    && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Each step writes into the same digest in order, so swapping two steps yields a different
        // key.
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(md);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    public final Collection<? extends Transformation<T>> transformations;
}
