package f.f.b.b.b1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): drm.DrmSessionManager; a_4 = the dummy manager. Nothing is protected here. */
public class b<T extends d_2> {
    public static final b a_4 = new b();
}
