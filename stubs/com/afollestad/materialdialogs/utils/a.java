// Stands in for com.afollestad.materialdialogs.utils.a of the shipped build: not the material-dialogs API,
// but the host R8 merged the backend client's JSON helpers and the list-to-tracks helper into. Only the members called are here.
package com.afollestad.materialdialogs.utils;

import android.support.v4.media.MediaMetadataCompat;
import androidx.room.t0;
import app.solbeno.ModelUriResolver;
import app.solbeno.db.ContentSpecific;
import app.solbeno.db.ZedModel;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * The tracks to play for a list of models, in its order: id, title, duration, and the uri each
     * plays from (its download when there is one, else its audio URL).
     */
    public static ArrayList<MediaMetadataCompat> r(List<ZedModel> models) {
        ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
        for (ZedModel model : models) {
            ContentSpecific content = model.getContentSpecific();
            tracks.add(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, model.getId())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, model.getTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, new ModelUriResolver(model).resolveUri().toString())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, content != null ? content.getDurationMs() : 0L)
                    .build());
        }
        return tracks;
    }
}
