/*
 * Holds the three indexes, with no equality, ordering or parceling.
 */
package com.google.android.exoplayer2.offline;

/**
 * Stands in for ExoPlayer 2.x's StreamKey: period, group (adaptation set) and stream
 * (representation) indexes.
 */
public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
