// Stands in for com.afollestad.materialdialogs.utils.a of the shipped build: not the material-dialogs API,
// but the host R8 merged the backend client's JSON helpers into. Only the members called are here.
package com.afollestad.materialdialogs.utils;

import androidx.room.t0;
import com.google.gson.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** The payload of a reply body: its "data" element, or null when it has none. */
    public static JsonElement k(t0 body) {
        return body.a.get("data");
    }

    /** The string under key, or null when the key is missing or null. */
    public static String l(t0 obj, String key) {
        JsonElement e = obj.a.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The boolean under key, or null when the key is missing or null. */
    public static Boolean i(t0 obj, String key) {
        JsonElement e = obj.a.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The object under key, or null when the key is missing or holds no object. */
    public static t0 j(t0 obj, String key) {
        JsonElement e = obj.a.get(key);
        return e != null && e.isJsonObject() ? new t0(e.getAsJsonObject()) : null;
    }

    /**
     * Builds request parameters: block runs on base, or on a new object when base is null. The mask is
     * the default-arguments mask of the shipped call and changes nothing here.
     */
    public static t0 b(t0 base, Function1<? super t0, Unit> block, int mask) {
        t0 params = base != null ? base : new t0();
        block.invoke(params);
        return params;
    }
}
