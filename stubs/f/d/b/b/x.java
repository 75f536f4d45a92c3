package f.d.b.b;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): Timeline (only named by the callbacks). */
public abstract class x {
}
