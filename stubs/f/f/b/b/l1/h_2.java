package f.f.b.b.l1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): util.Clock; a = Clock.DEFAULT. */
public class h_2 {
    public static final h_2 a = new h_2();
}
