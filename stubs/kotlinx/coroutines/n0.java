// Stands in for kotlinx.coroutines.n0 of the shipped build: not coroutines API, but the host R8 merged
// the app's small helpers into. Only the members called are here.
package kotlinx.coroutines;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class n0 {
    private n0() {
    }

    /** The value under key as text, or null when the key is missing or null. */
    public static String A(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
