package f.f.b.b;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): Renderer; x = getCapabilities. */
public interface p0 {
    t x();
}
