/*
 * build attaches a LocalConfiguration only when a URI was set. buildUpon feeds every field back
 * into a fresh Builder, so a rebuilt item keeps its id, URI, MIME type, stream keys and clip end.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.offline.StreamKey;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for ExoPlayer 2.x's MediaItem: an id, a URI with its MIME type and stream keys, and a
 * clip end.
 */
public final class MediaItem {
    public final String mediaId;
    @Nullable public final LocalConfiguration localConfiguration;
    public final ClippingConfiguration clippingConfiguration;

    private MediaItem(String mediaId, @Nullable LocalConfiguration localConfiguration, ClippingConfiguration clipping) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.clippingConfiguration = clipping;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId).setClipEndPositionMs(clippingConfiguration.endPositionMs);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType)
                    .setStreamKeys(localConfiguration.streamKeys);
        }
        return builder;
    }

    /** Where the item is read from. */
    public static final class LocalConfiguration {
        public final Uri uri;
        @Nullable public final String mimeType;
        public final List<StreamKey> streamKeys;

        LocalConfiguration(Uri uri, @Nullable String mimeType, List<StreamKey> streamKeys) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.streamKeys = streamKeys;
        }
    }

    /** The part of the item to play; endPositionMs is C.TIME_END_OF_SOURCE when not clipped. */
    public static final class ClippingConfiguration {
        public final long endPositionMs;

        ClippingConfiguration(long endPositionMs) {
            this.endPositionMs = endPositionMs;
        }
    }

    public static final class Builder {
        private String mediaId = "";
        @Nullable private Uri uri;
        @Nullable private String mimeType;
        private List<StreamKey> streamKeys = Collections.emptyList();
        private long clipEndPositionMs = C.TIME_END_OF_SOURCE;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(@Nullable String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(@Nullable Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(@Nullable String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setStreamKeys(@Nullable List<StreamKey> streamKeys) {
            this.streamKeys = streamKeys == null ? Collections.emptyList() : streamKeys;
            return this;
        }

        public Builder setClipEndPositionMs(long endPositionMs) {
            // Any value is taken here, where ExoPlayer rejects anything but C.TIME_END_OF_SOURCE
            // or a non-negative position.
            this.clipEndPositionMs = endPositionMs;
            return this;
        }

        public MediaItem build() {
            LocalConfiguration local = uri == null ? null : new LocalConfiguration(uri, mimeType, streamKeys);
            return new MediaItem(mediaId, local, new ClippingConfiguration(clipEndPositionMs));
        }
    }
}
