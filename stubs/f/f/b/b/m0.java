package f.f.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): Player. Its EventListener `a` lists the 2.11 callbacks under their obfuscated names
 * (e = onPlayerStateChanged, u = onPlayerError; the others are only forwarded to l0).
 */
public interface m0 {
    /**
     * All callbacks are abstract here, while the library's listener gives each one a default body.
     */
    interface a {
        void L(boolean isLoading);

        void t(int state);

        void y(u0 timeline, int reason);

        void H(j0 playbackParameters);

        void u(ExoPlaybackException error);

        void d();

        void E(TrackGroupArray trackGroups, f.f.b.b.i1.g_2 trackSelections);

        void f(boolean isPlaying);

        void G(boolean shuffleModeEnabled);

        void s(u0 timeline, Object manifest, int reason);

        void e(boolean playWhenReady, int playbackState);

        void n(int repeatMode);

        void g(int reason);
    }
}
