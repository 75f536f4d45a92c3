package f.f.b.b.l1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): the empty AudioRendererEventListener DownloadHelper passes. */
public class e0 {
}
