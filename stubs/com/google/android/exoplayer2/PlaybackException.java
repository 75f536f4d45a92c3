/*
 * Carries a message, a cause and an integer error code.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Stands in for ExoPlayer 2.x's PlaybackException, the error a player reports to its listeners.
 */
public class PlaybackException extends Exception {
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
