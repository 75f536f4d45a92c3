package f.f.b.b.b1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): drm.ExoMediaCrypto (a type argument only). */
public interface d_2 {
}
