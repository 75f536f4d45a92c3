/*
 * Converts the app's models into the MediaMetadataCompat list that the music service plays: one
 * entry per model, in the same order, carrying its id, title, playable uri and duration.
 */
package app.solbeno;

import android.support.v4.media.MediaMetadataCompat;

import app.solbeno.db.ContentSpecific;
import app.solbeno.db.ZedModel;

import java.util.ArrayList;
import java.util.List;

/** The tracks the music service plays for a list of models. */
public final class MediaTracks {
    private MediaTracks() {
    }

    /**
     * The tracks to play for a list of models, in its order: id, title, duration, and the uri each
     * plays from (its download when there is one, else its audio URL).
     */
    public static ArrayList<MediaMetadataCompat> of(List<ZedModel> models) {
        ArrayList<MediaMetadataCompat> tracks = new ArrayList<>();
        for (ZedModel model : models) {
            // May be null, in which case the track's duration is stored as 0.
            ContentSpecific content = model.getContentSpecific();
            // The uri comes from ModelUriResolver and is stored as a string; an empty input list
            // gives an empty result.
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
