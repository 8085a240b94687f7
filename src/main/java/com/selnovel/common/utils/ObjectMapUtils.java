/*
 * Turns an object into a string map by serializing it to JSON with Gson and parsing that JSON back
 * as Map<String,String>.
 */
package com.selnovel.common.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class ObjectMapUtils {

    public static Map<String,String> toMap(Object obj){
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(obj);
        // Gson leaves out null fields by default, and numbers come back as their text. A nested
        // object field cannot be read as a string and makes parsing fail.
        Map<String, String> stringMap = gson.fromJson(json,
                GsonUtils.getMapType(String.class, String.class));
        return stringMap;
    }
}
