/*
 * Only two members: the item, and a check that it can be read.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import java.io.IOException;

/**
 * Stands in for ExoPlayer 2.x's MediaSource: the item to play and where it is read from.
 */
public interface MediaSource {

    MediaItem getMediaItem();

    /** Opens the item's data once and closes it again; throws when it cannot be read. */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
