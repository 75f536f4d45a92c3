package f.f.b.b;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): PlaybackParameters (only named by the callbacks). */
public final class j0 {
}
