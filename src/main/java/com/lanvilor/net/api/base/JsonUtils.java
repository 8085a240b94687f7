/*
 * Recursively deletes keys whose value is the empty string from an org.json tree, editing it in
 * place.
 */
package com.lanvilor.net.api.base;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * 从json中递归剔除值为 "" 的键
     */
    public static void removeEmptyFromObject(JSONObject json) {
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Only an exact empty string matches; null, JSONObject.NULL and whitespace strings are
            // kept.
            if ("".equals(json.opt(key))) {
                try {
                    // Removal goes through the iterator that is walking the keys. A failure is
                    // printed and the walk moves on.
                    iterator.remove();
                    json.remove(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (json.opt(key) instanceof JSONObject) {
                removeEmptyFromObject(json.optJSONObject(key));
            } else if (json.opt(key) instanceof JSONArray) {
                removeEmptyFromArray(json.optJSONArray(key));
            }
        }
    }


    /**
     * Deletes nothing itself: it only recurses into nested objects and arrays, so ["", {"x":""}]
     * becomes ["", {}].
     */
    public static void removeEmptyFromArray(JSONArray jsonArr) {
        final int len = jsonArr.length();
        for (int index = len - 1; index >= 0; index--) {
            if (jsonArr.opt(index) instanceof JSONObject) {
                removeEmptyFromObject(jsonArr.optJSONObject(index));
            } else if (jsonArr.opt(index) instanceof JSONArray) {
                removeEmptyFromArray(jsonArr.optJSONArray(index));
            }
        }
    }

}
