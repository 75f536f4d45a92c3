package com.google.android.exoplayer2.util;

/**
 * Stands in for ExoPlayer 2.x's MimeTypes, with the types the app sets.
 */
public final class MimeTypes {
    public static final String APPLICATION_MPD = "application/dash+xml";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";

    private MimeTypes() {}
}
