// Stand-in for the app's own backend, which can't be had here: a small HTTP server on loopback.
// It speaks the app's request and reply formats (the AES envelope included), stores what it is
// given, serves its data files and counts bars in an uploaded photo; it also stands in for the
// weather service (WeatherService). Login and pay are plain
// stand-ins; pay answers unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    private final HttpServer http;
    private final String aesKey;
    private final Path dataDir;
    private final Map<String, Function<Request, JsonElement>> routes = new ConcurrentHashMap<>();
    private final Map<String, Function<Map<String, String>, JsonElement>> plainRoutes = new ConcurrentHashMap<>();
    private final List<JsonObject> leavingMessages = Collections.synchronizedList(new ArrayList<>());

    /** A request as the handlers see it: the envelope's content, and the multipart parts if any. */
    public static class Request {
        public final JsonObject content;
        public final Map<String, byte[]> parts;

        Request(JsonObject content, Map<String, byte[]> parts) {
            this.content = content;
            this.parts = parts;
        }
    }

    /** An error the handler reports in the reply's status and message. */
    public static class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public StandInServer(int port, String aesKey, Path dataDir) throws IOException {
        this.aesKey = aesKey;
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        route("/commonconfig/common/addLeavingMessage", request -> {
            leavingMessages.add(request.content);
            return null;
        });
        route("/commonpay/goods/getAllGoods", request -> dataFile("goods.json"));
        route("/commonpay/goods/getVipGoods", request -> dataFile("goods.json"));
        route("/ttlib/policy", request -> dataFile("policy.json"));
        route("/commonresource/weather/getWeatherForecast", request -> {
            String city = request.content.has("city") ? request.content.get("city").getAsString() : "";
            // The city as the device's geocoder names it (杭州市) or bare (杭州).
            JsonElement weather = dataFile("weather.json").getAsJsonObject().get(city.replaceFirst("市$", ""));
            if (weather == null) {
                throw new Failure(404, "no weather for " + city);
            }
            return weather;
        });
        route("/commonconfig/menu/list", request -> dataFile("menus.json"));
        route("/commonresource/ocean/portInfoList", request -> dataFile("ports.json"));
        route("/commonconfig/common/packageUpdateStatus", request -> dataFile("update.json"));
        Accounts accounts = new Accounts();
        route("/commonpay/personal/login", request -> accounts.login(request.content));
        route("/commonconfig/common/appStart", request -> accounts.appStart(request.content));
        route("/commonconfig/personal/info", request -> accounts.info(request.content));
        route("/commonconfig/personal/quit", request -> accounts.quit(request.content));
        route("/commonconfig/personal/cancel", request -> accounts.cancel(request.content));
        plainRoutes.put("/sns/oauth2/access_token", accounts::wxToken);
        plainRoutes.put("/sns/userinfo", accounts::wxUserInfo);
        route("/commonpay/pay/createOrder", request -> {
            throw new Failure(402, "支付未完成");
        });
        route("/commonresource/jieqi/list", request -> dataFile("jieqi.json"));
        route("/commonresource/holiday/holidayInfo", request -> Holidays.of(request.content.get("date").getAsInt()));
        Tides tides = new Tides(dataFile("tide-stations.json").getAsJsonArray());
        plainRoutes.put("/commonresource/ocean/environment", tides::environment);
        plainRoutes.put("/v7/sdk/poi/lookup", tides::lookup);
        plainRoutes.put("/v7/sdk/ocean/tide", tides::tide);
        route("/commonresource/steelbar/getSteelbarNum", request -> RebarCounter.count(request.parts.get("img")));
        WeatherService weather = new WeatherService(dataFile("weather-service.json").getAsJsonObject());
        plainRoutes.put("/v7/sdk/weather/now", weather::now);
        plainRoutes.put("/v7/sdk/weather/7d", query -> weather.daily(query, 7));
        plainRoutes.put("/v7/sdk/weather/15d", query -> weather.daily(query, 15));
        plainRoutes.put("/v7/sdk/weather/24h", weather::hourly);
        plainRoutes.put("/v7/sdk/air/now", weather::airNow);
        plainRoutes.put("/v7/sdk/air/5d", weather::airDaily);
        plainRoutes.put("/v7/sdk/indices/1d", weather::indices);
        plainRoutes.put("/v7/sdk/city/lookup", weather::lookup);
        plainRoutes.put("/v7/sdk/city/top", weather::top);
        SolarTerms terms = new SolarTerms(dataFile("jieqi.json").getAsJsonArray());
        plainRoutes.put("/api/jieqi", query -> apiReply(terms.year(Integer.parseInt(query.get("year")))));
        plainRoutes.put("/api/jieqiDetail", query -> apiReply(terms.detail(Integer.parseInt(query.get("jieqiid")))));
    }

    /** The second backend's reply: code 10000 with the data. */
    private static JsonElement apiReply(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 10000);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return reply;
    }

    public void route(String path, Function<Request, JsonElement> handler) {
        routes.put(path, handler);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public List<JsonObject> leavingMessages() {
        return leavingMessages;
    }

    JsonElement dataFile(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Failure(500, "no data file " + name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<Map<String, String>, JsonElement> plain = plainRoutes.get(exchange.getRequestURI().getPath());
        if (plain != null) {
            JsonElement answer;
            try {
                answer = plain.apply(query(exchange.getRequestURI().getRawQuery()));
            } catch (Failure failure) {
                // A failing plain route answers with code and msg, the code as a number, unlike
                // WeChat's token and user-info calls, which report errors as errcode and errmsg,
                // and the weather service, which gives its code as a string.
                JsonObject error = new JsonObject();
                error.addProperty("code", failure.status);
                error.addProperty("msg", failure.getMessage());
                answer = error;
            }
            send(exchange, answer);
            return;
        }
        JsonObject reply = new JsonObject();
        boolean encrypted = false;
        try {
            Function<Request, JsonElement> handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Failure(404, "no such endpoint " + exchange.getRequestURI().getPath());
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, byte[]> parts = type.startsWith("multipart/") ? Multipart.parse(body, type) : Collections.emptyMap();
            JsonObject envelope = parts.isEmpty() ? parseEnvelope(new String(body, StandardCharsets.UTF_8))
                    : parseEnvelope(new String(parts.get("data"), StandardCharsets.UTF_8));
            encrypted = envelope.has("packageName");
            JsonObject content = encrypted ? JsonParser.parseString(decrypt(envelope.get("content").getAsString())).getAsJsonObject()
                    : envelope.has("content") ? envelope.getAsJsonObject("content") : new JsonObject();
            JsonElement data = handler.apply(new Request(content, parts));
            reply.addProperty("status", 200);
            reply.addProperty("msg", "success");
            if (data != null) {
                if (encrypted) {
                    reply.addProperty("data", encrypt(data.toString()));
                } else {
                    reply.add("data", data);
                }
            }
        } catch (Failure failure) {
            reply.addProperty("status", failure.status);
            reply.addProperty("msg", failure.getMessage());
        }
        send(exchange, reply);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, JsonElement reply) throws IOException {
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parseEnvelope(String text) {
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, "the request is not JSON");
        }
    }

    String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(401, "the request could not be decrypted");
        }
    }

    String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server until stopped: port, AES key (the app's api_aes_key setting), data folder. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        String key = args.length > 1 ? args[1] : "";
        Path data = Paths.get(args.length > 2 ? args[2] : "stubs/server/data");
        StandInServer server = new StandInServer(port, key, data).start();
        System.out.println("stand-in backend at " + server.baseUrl());
    }
}
