/*
 * Wraps another Moshi adapter so that JSON null maps to Java null both ways; the delegate is
 * called only for non-null tokens and values, so it never has to handle null itself.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public JsonAdapter<T> getDelegate() {
        return delegate;
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token so the reader moves past it; nextNull returns null here,
            // which becomes the result.
            return reader.nextNull();
        } else {
            return delegate.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
