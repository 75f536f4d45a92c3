/*
 * Null-tolerant static readers for Gson JSON objects.
 */
package com.google.android.api3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reads the fields of the backend's JSON replies. */
public final class JsonFields {
    /**
     * A private constructor, so the class cannot be instantiated.
     */
    private JsonFields() {
    }

    /** The payload of a reply body: its "data" element, or null when it has none. */
    public static JsonElement data(JsonObject body) {
        // A key present with a JSON null value returns JsonNull, not null. For example,
        // {"data":null} gives JsonNull.
        return body.get("data");
    }

    /** The string under key, or null when the key is missing or null. */
    public static String string(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        // Only a missing key or JSON null gives null. Any other value goes through Gson's
        // getAsString, so the number 5 comes back as the string "5".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The boolean under key, or null when the key is missing or null. */
    public static Boolean bool(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        // A string value is parsed with Boolean.parseBoolean, so "true" gives true, while "yes" or
        // the number 1 gives false.
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The object under key, or null when the key is missing or holds no object. */
    public static JsonObject jsonObject(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        // A string or array under key gives null here rather than throwing.
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
