package com.google.android.api3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reads the fields of the backend's JSON replies and builds its request parameters. */
public final class JsonFields {
    private JsonFields() {
    }

    /** The payload of a reply body: its "data" element, or null when it has none. */
    public static JsonElement data(JsonObject body) {
        return body.get("data");
    }

    /** The string under key, or null when the key is missing or null. */
    public static String string(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The boolean under key, or null when the key is missing or null. */
    public static Boolean bool(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The object under key, or null when the key is missing or holds no object. */
    public static JsonObject jsonObject(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Builds request parameters: block runs on base, or on a new object when base is null. */
    public static JsonObject params(JsonObject base, Function1<? super JsonObject, Unit> block) {
        JsonObject params = base != null ? base : new JsonObject();
        block.invoke(params);
        return params;
    }
}
