/*
 * Static a ignores its argument; the factory only pairs items with their data source factory.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stands in for ExoPlayer 2.x's SsMediaSource (Smooth Streaming); see BaseMediaSource.
 */
public final class SsMediaSource extends BaseMediaSource {

    private SsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    /** A merged lambda of ExoPlayer's (it starts a manifest load there); nothing is loaded here. */
    public static void a(SsMediaSource source) {}

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
