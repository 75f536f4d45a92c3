/*
 * Only createForSource builds one, wrapping an I/O cause and an error code.
 */
package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Stands in for ExoPlayer 2.x's ExoPlaybackException; only the source (I/O) kind occurs here.
 */
public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super("Source error", cause, errorCode);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_SOURCE, cause, errorCode);
    }
}
