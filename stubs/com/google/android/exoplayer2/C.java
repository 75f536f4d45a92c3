/*
 * Stream-type codes, plus the unset and end-of-source time markers.
 */
package com.google.android.exoplayer2;

/**
 * Stands in for ExoPlayer 2.x's C (constants), with the constants the app uses.
 */
public final class C {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 4;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long LENGTH_UNSET = -1;

    private C() {}
}
