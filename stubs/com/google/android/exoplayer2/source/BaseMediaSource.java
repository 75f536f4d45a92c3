/*
 * Readability is checked by opening the URI once with a plain DataSpec; finally closes it even
 * when open throws, and a missing URI fails first.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

/**
 * Stands in for ExoPlayer 2.x's BaseMediaSource. The subclasses (progressive, DASH, HLS, Smooth
 * Streaming) differ only in name here: nothing is parsed, the item's URI is just opened.
 */
public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (mediaItem.localConfiguration == null) throw new IOException("No URI for " + mediaItem.mediaId);
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            dataSource.open(new DataSpec(mediaItem.localConfiguration.uri));
        } finally {
            dataSource.close();
        }
    }
}
