package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.x's Format (not served here): named by ResultRunnable's merged
 * license branch only; it carries nothing.
 */
public final class Format {
}
