package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A named option whose identity is its key alone.
 */
public final class Option<T> {
    /**
     * Adds nothing to the digest. Changing a value that uses this updater leaves the disk cache
     * key unchanged.
     */
    public static final Option.CacheKeyUpdater<Object> EMPTY_UPDATER =
            new Option.CacheKeyUpdater<Object>() {
                @Override
                public void update(
                @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    @Nullable public final T value;
    @NonNull public final app.image.Option.CacheKeyUpdater<T> updater;
    @NonNull public final String key;
    /**
     * Filled lazily. Racing threads compute identical bytes, so a duplicate write does no harm.
     */
    @Nullable public volatile byte[] keyBytes;

    /**
     * Returns an option that does nothing in {@link #updateDigest(Object, MessageDigest)} and has a
     * null default value.
     */
    @NonNull
    public static <T> Option<T> ofKeyOnly(@NonNull String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    @NonNull
    public static <T> app.image.Option.CacheKeyUpdater<T> emptyUpdater() {
        // The unchecked cast holds because this updater never reads the value.
        return (app.image.Option.CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    /**
     * Returns an option that does nothing in {@link #updateDigest(Object, MessageDigest)} and has
     * the given default value.
     */
    @NonNull
    public static <T> Option<T> ofValue(@NonNull String key, @NonNull T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    /**
     * Returns an option that has a null default value and uses the given {@link
     * app.image.Option.CacheKeyUpdater} to update the digest when {@link #updateDigest(Object, MessageDigest)}
     * is called.
     */
    @NonNull
    public static <T> Option<T> ofNullValue(
            @NonNull String key, @NonNull Option.CacheKeyUpdater<T> updater) {
        return new Option<>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> of(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull Option.CacheKeyUpdater<T> cacheKeyUpdater) {
        return new Option<>(key, defaultValue, cacheKeyUpdater);
    }

    public Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull Option.CacheKeyUpdater<T> cacheKeyUpdater) {
        // The key must be non-empty and the updater non-null before the option is stored.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = defaultValue;
        this.updater = Preconditions.checkNotNull(cacheKeyUpdater);
    }

    /**
     * Returns the default value provided for use if this option is not present in the given
     * {@link app.image.Options}.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public T getValue() {
        return value;
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // UTF-8 encoding is computed on first use and then reused.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public void updateDigest(@NonNull T value, @NonNull MessageDigest digest) {
        updater.update(getKeyBytes(), value, digest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only the key counts. Two options with the same key but different defaults or
            // updaters are equal and replace each other in Options.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Writes an option's key and value into a digest.
     */
    public interface CacheKeyUpdater<T> {
        /**
         * Updates the given digest with the key bytes and the given value.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
