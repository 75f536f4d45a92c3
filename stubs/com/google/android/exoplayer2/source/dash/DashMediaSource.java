/*
 * Factory.a turns a URI into a bare item, with an empty media id and no clip end, then builds the
 * source.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stands in for ExoPlayer 2.x's DashMediaSource (DASH); see BaseMediaSource. The 2.11 build calls
 * Factory.createMediaSource(Uri) `a`.
 */
public final class DashMediaSource extends BaseMediaSource {

    private DashMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }

        public DashMediaSource a(android.net.Uri uri) {
            return createMediaSource(MediaItem.fromUri(uri.toString()));
        }
    }
}
