package f.f.b.b.l1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): the no-op TextOutput (j) DownloadHelper passes. */
public final class f_2 {
    public static final f_2 j = new f_2();
}
