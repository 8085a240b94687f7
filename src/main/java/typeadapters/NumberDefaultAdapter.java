package typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads a number that the server may send as null, "" or a numeric string; what holds no number
 * becomes the default.
 */
abstract class NumberDefaultAdapter<T extends Number> extends TypeAdapter<T> {
    private final T defaultValue;

    NumberDefaultAdapter(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    abstract T convert(BigDecimal value);

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return defaultValue;
        }
        String text = in.nextString().trim();
        try {
            return text.isEmpty() ? defaultValue : convert(new BigDecimal(text));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        out.value(value);
    }
}
