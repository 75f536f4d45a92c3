package f.f.b.b.l1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): the no-op MetadataOutput (j) DownloadHelper passes. */
public final class d_2 {
    public static final d_2 j = new d_2();
}
