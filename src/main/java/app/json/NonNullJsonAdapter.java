/*
 * Wraps another Moshi adapter so that JSON null is rejected in both directions. Reading a null
 * token and writing a null value each throw JsonDataException carrying the current path, and every
 * other value goes straight to the delegate.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public JsonAdapter<T> getDelegate() {
        return delegate;
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // Peeks without consuming, so on failure the null token stays unread and the reported path
        // points at it.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        } else {
            return delegate.fromJson(reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nonNull()";
    }
}
