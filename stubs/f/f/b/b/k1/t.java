package f.f.b.b.k1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): upstream.DefaultLoadErrorHandlingPolicy. */
public class t {
}
