package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Stands in for ExoPlayer 2.x's DataSpec: which data to open.
 */
public final class DataSpec {
    /**
     * Holds only the URI; ExoPlayer's DataSpec also carries the position, the length, flags and
     * more.
     */
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
