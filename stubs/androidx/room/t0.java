// Stands in for androidx.room.t0 of the shipped build. It is not Room: it is the JSON object, relocated
// there by R8, that the backend client (com.google.android.api3) reads replies from and builds request
// parameters in. `a` is the Gson object it wraps.
package androidx.room;

import com.google.gson.JsonObject;

public final class t0 {
    public final JsonObject a;

    public t0(JsonObject a) {
        this.a = a;
    }

    public t0() {
        this(new JsonObject());
    }
}
