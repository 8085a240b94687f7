// Part of the stand-in backend (see StandInServer): the plain stand-in of the login provider (it also
// plays WeChat's token and user-info calls: a code gets a token and an openid, the openid a nickname) and
// the user records. A login by a provider's openid gets a user and a session token; the records
// live as long as the server. No one is VIP here: pay is not to be had, so nothing makes anyone so.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> byOpenId = new HashMap<>();
    private final Map<String, Integer> byToken = new HashMap<>();
    private final Map<String, String> wxOpenIdByToken = new HashMap<>();
    /** Ids are never given twice, not even after an account is cancelled. */
    private int nextId = 1000;

    synchronized JsonObject wxToken(Map<String, String> query) {
        String code = query.getOrDefault("code", "");
        if (code.isEmpty()) {
            throw new StandInServer.Failure(40029, "invalid code");
        }
        String openId = "wx" + Integer.toHexString(code.hashCode());
        String token = UUID.randomUUID().toString().replace("-", "");
        wxOpenIdByToken.put(token, openId);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        reply.addProperty("openid", openId);
        return reply;
    }

    synchronized JsonObject wxUserInfo(Map<String, String> query) {
        String openId = wxOpenIdByToken.get(query.get("access_token"));
        if (openId == null || !openId.equals(query.get("openid"))) {
            throw new StandInServer.Failure(40001, "invalid credential");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("openid", openId);
        reply.addProperty("nickname", "微信用户" + openId.substring(openId.length() - 4));
        reply.addProperty("headimgurl", "");
        return reply;
    }

    synchronized JsonObject login(JsonObject content) {
        String openId = text(content, "openid");
        Integer id = openId.isEmpty() ? null : byOpenId.get(openId);
        JsonObject user = id == null ? newUser() : users.get(id);
        if (!openId.isEmpty()) {
            byOpenId.put(openId, user.get("id").getAsInt());
        }
        user.addProperty("nickname", text(content, "nickname"));
        user.addProperty("avatar", text(content, "avatar"));
        user.addProperty("userType", content.has("userType") ? content.get("userType").getAsInt() : 1);
        return newSession(user);
    }

    /** The app's start: the known user, or a new guest. */
    synchronized JsonObject appStart(JsonObject content) {
        JsonElement id = content.get("userId");
        JsonObject user = id != null && users.containsKey(id.getAsInt()) ? users.get(id.getAsInt()) : newUser();
        return newSession(user);
    }

    synchronized JsonObject info(JsonObject content) {
        return users.get(session(content));
    }

    synchronized JsonObject quit(JsonObject content) {
        JsonObject user = users.get(session(content));
        byToken.remove(text(content, "token"));
        return user;
    }

    synchronized JsonObject cancel(JsonObject content) {
        int id = session(content);
        JsonObject user = users.remove(id);
        byToken.values().removeIf(value -> value == id);
        byOpenId.values().removeIf(value -> value == id);
        return user;
    }

    private int session(JsonObject content) {
        Integer id = byToken.get(text(content, "token"));
        if (id == null) {
            throw new StandInServer.Failure(401, "登录已失效，请重新登录");
        }
        return id;
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        int id = nextId++;
        user.addProperty("id", id);
        user.addProperty("vip", false);
        user.addProperty("vipExpireDate", "");
        users.put(id, user);
        return user;
    }

    private JsonObject newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        byToken.put(token, user.get("id").getAsInt());
        return user;
    }

    private static String text(JsonObject content, String key) {
        JsonElement value = content.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
