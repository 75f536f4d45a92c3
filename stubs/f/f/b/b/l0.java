package f.f.b.b;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): the companion of Player.EventListener's default methods, which do nothing.
 */
public final class l0 {
    private l0() {}

    public static void a(m0.a listener, boolean isLoading) {}

    public static void b(m0.a listener, boolean isPlaying) {}

    public static void c(m0.a listener, j0 playbackParameters) {}

    public static void d(m0.a listener, int repeatMode) {}

    public static void f(m0.a listener, boolean playWhenReady, int playbackState) {}

    public static void g(m0.a listener, int reason) {}

    public static void h(m0.a listener, int state) {}

    public static void i(m0.a listener) {}

    public static void j(m0.a listener, boolean shuffleModeEnabled) {}

    /**
     * Empty here, while the library's two-argument timeline default forwards to the three-argument
     * one with a single-window timeline's manifest.
     */
    public static void k(m0.a listener, u0 timeline, int reason) {}

    public static void l(m0.a listener, u0 timeline, Object manifest, int reason) {}

    public static void m(m0.a listener, TrackGroupArray trackGroups, f.f.b.b.i1.g_2 trackSelections) {}
}
