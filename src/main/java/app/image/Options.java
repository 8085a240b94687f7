/*
 * Maps Option keys to values and serves as a cache Key. get falls back to the option's default
 * when the option is absent. updateDiskCacheKey lets each stored option write its key bytes and
 * value into the digest through that option's own updater, so options with the empty updater add
 * nothing.
 */
package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    /**
     * Option equality and hash use only its key string, so two Option objects with the same key
     * share one entry, and a later set replaces the earlier value.
     */
    public final ArrayMap<app.image.Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(@NonNull Options other) {
        values.putAll((androidx.collection.SimpleArrayMap<app.image.Option<?>, Object>) other.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked instead of testing get for null, so the option's default is used
        // only when the option was never set or was removed.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public Options remove(@NonNull Option<?> option) {
        this.values.remove(option);
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T> void updateOption(
            @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest md) {
        // The unchecked cast relies on set having stored a value of the option's own type.
        option.updateDigest((T) value, md);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        // Walks the entries by index with keyAt and valueAt, so each stored option contributes
        // exactly once, in map order.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            updateOption(option, value, md);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Two Options are equal when they hold the same option keys with equal values,
            // whatever their insertion order.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
