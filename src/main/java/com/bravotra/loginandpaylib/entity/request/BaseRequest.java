package com.bravotra.loginandpaylib.entity.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Body of an account/pay request. {@link #build()} is called after the setters: it stamps the
 * time (epoch seconds, unless set) and signs the body: sign = MD5 of the other fields as
 * "name=value" pairs sorted by name and joined with '&'.
 */
public class BaseRequest {
    public long timestamp;
    public String sign;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void build() {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis() / 1000;
        }
        sign = null;
        JsonObject json = new Gson().toJsonTree(this).getAsJsonObject();
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            sorted.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        sign = md5(text.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
