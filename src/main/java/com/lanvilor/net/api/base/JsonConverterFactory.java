/*
 * Retrofit converter factory that writes request objects as UTF-8 JSON and parses response bodies
 * with a copy of Gson that has custom numeric adapters. Requests pass through encryptIfNeed before
 * becoming a body. Responses are read whole, passed through decryptIfNeed, stripped of
 * empty-string keys by JsonUtils, then parsed and checked for trailing content. Both hooks return
 * their input unchanged. The inner converters are non-static so they can call these hooks on the
 * owning factory.
 */
package com.lanvilor.net.api.base;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * gson 转换器，解析响应前先剔除 json 中值为 "" 的键
 */
public class JsonConverterFactory extends Converter.Factory {

    @annotation.Encrypted
    public String decryptIfNeed(@NonNull String content) {
        return content;
    }

    @annotation.Encrypted
    public String encryptIfNeed(String json) {
        return json;
    }

    /**
     * 剔除json中值为 "" 的键，解析失败时返回原字符串
     */
    public String checkBaseResponseResult(String result){
        try {
            // Only a top-level object is accepted. A top-level array or a non-JSON body throws
            // here, is logged, and is returned as received. Example: {"a":"","b":{"c":""},"d":1}
            // becomes {"b":{},"d":1}.
            JSONObject resultObject = new JSONObject(result);
            JsonUtils.removeEmptyFromObject(resultObject);
            result = resultObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e+"  ==>\n "+result);
        }
        return result;
    }

    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new JsonConverterFactory(gson);
    }

    private final Gson gson;

    /**
     * newBuilder copies the given Gson's settings, so the caller's instance is left unchanged.
     * Boxed types get adapters built with null and primitives get adapters built with zero, and
     * only this copy is used by both converters.
     */
    public JsonConverterFactory(Gson gson) {
        //基础类型不要返回null,返回 0 就好
        final Gson newGson = gson.newBuilder()
                .registerTypeAdapter(Integer.class, new typeadapters.IntegerDefaultAdapter(null)) //保持和long, float型一样返回，即为null
                .registerTypeAdapter(int.class, new typeadapters.IntegerDefaultAdapter(0))
                .registerTypeAdapter(Float.class, new typeadapters.FloatDefaultAdapter(null))
                .registerTypeAdapter(float.class, new typeadapters.FloatDefaultAdapter(0f))
                .registerTypeAdapter(Double.class, new typeadapters.DoubleDefaultAdapter(null))
                .registerTypeAdapter(double.class, new typeadapters.DoubleDefaultAdapter(0d))
                .registerTypeAdapter(Long.class, new typeadapters.LongDefaultAdapter(null))
                .registerTypeAdapter(long.class, new typeadapters.LongDefaultAdapter(0l))
                .create();
        this.gson = newGson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Adapters come from the modified Gson, so the registered numeric adapters apply to
        // requests as well as responses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }


    // 对象转请求体
    public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        public final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        public final Charset UTF_8 = StandardCharsets.UTF_8;

        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(@NonNull T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter into the buffer; reading before it could miss
            // characters still held in the writer.
            jsonWriter.close();
            String json = buffer.readString(UTF_8);
            return RequestBody.create(encryptIfNeed(json), MEDIA_TYPE);
        }
    }

    //字符串转bean
    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(@NonNull ResponseBody value) throws IOException {
            // Any failure, including trailing content after the value, is logged and rethrown to
            // the caller.
            try {
                // string() reads the whole body into memory. The body is closed in finally whether
                // parsing succeeds or fails.
                String result = decryptIfNeed(value.string());
                // Keys whose value is "" are gone before parsing, so Gson never sees them and the
                // matching fields keep whatever value the constructed object gives them.
                result = checkBaseResponseResult(result);
                JsonReader jsonReader = gson.newJsonReader(new StringReader(result));
                T t = adapter.read(jsonReader);
                // After one value is read, anything but the end of the document, for example a
                // second object, is rejected.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return t;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                value.close();
            }
        }
    }
}
