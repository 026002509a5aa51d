/*
 * Holds one process-wide Gson behind a lazily built singleton and uses it both to turn request
 * beans into JSON and to turn response JSON into beans, so every caller shares the same settings.
 */
package com.bellanix.agentliveapp.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 全局共用的 Gson：请求 bean 转 json，返回的 json 转响应 bean
 */
public class GsonWrapper {

    private static GsonWrapper instance;

    private Gson gson;

    private GsonWrapper() {
        gson = new Gson();
    }

    /**
     * synchronized stops two threads from each building an instance on first use.
     */
    public static synchronized GsonWrapper instanceOf() {
        if (instance == null) {
            instance = new GsonWrapper();
        }
        return instance;
    }

    /**
     * json 解析失败时返回 null
     */
    public <T> T parseJson(String json, Class<T> clazz) {
        // Malformed JSON gives null instead of an exception.
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
