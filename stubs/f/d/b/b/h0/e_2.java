package f.d.b.b.h0;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): trackselection.TrackSelectionArray (only named by the callbacks). */
public final class e_2 {
}
