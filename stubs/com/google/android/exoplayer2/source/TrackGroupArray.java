package com.google.android.exoplayer2.source;

/**
 * Stands in for ExoPlayer 2.x's TrackGroupArray: the track-change callbacks name it; nothing is
 * parsed, so it holds nothing.
 */
public final class TrackGroupArray {
}
