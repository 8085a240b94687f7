package interceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import crypto.CipherUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each request for the second backend: a timestamp header and an HMAC-SHA256 over the
 * method, path, timestamp and body, with the shared secret.
 */
public class SignInterceptor implements Interceptor {
    private final CipherUtil cipher;

    private SignInterceptor(String secretBase64) {
        cipher = new CipherUtil(secretBase64);
    }

    /** With signing off, requests pass unchanged. */
    public static Interceptor create(boolean enabled, String secretBase64) {
        return enabled ? new SignInterceptor(secretBase64) : chain -> chain.proceed(chain.request());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        String text = request.method() + request.url().encodedPath() + timestamp + body.readUtf8();
        String sign = cipher.toHex(cipher.hmacSha256Bytes(text.getBytes(StandardCharsets.UTF_8), cipher.key));
        return chain.proceed(request.newBuilder().header("timestamp", timestamp).header("sign", sign).build());
    }
}
