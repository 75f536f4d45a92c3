/*
 * The factory pairs each item with its data source factory and does nothing else.
 */
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stands in for ExoPlayer 2.x's HlsMediaSource (HLS); see BaseMediaSource.
 */
public final class HlsMediaSource extends BaseMediaSource {

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
