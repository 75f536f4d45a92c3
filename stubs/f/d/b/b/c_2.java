package f.d.b.b;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): DefaultLoadControl; the plain player loads nothing ahead. */
public class c_2 {
}
