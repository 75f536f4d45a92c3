package f.d.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): Player. Its EventListener `a`: c = onPlayerStateChanged, n = onTimelineChanged,
 * t = onTracksChanged, d = onLoadingChanged, e = onPositionDiscontinuity,
 * v = onPlaybackParametersChanged, o = onRepeatModeChanged, p = onPlayerError, h = onSeekProcessed.
 */
public interface r {
    interface a {
        void c(boolean playWhenReady, int playbackState);

        void n(x timeline, Object manifest, int reason);

        void t(TrackGroupArray trackGroups, f.d.b.b.h0.e_2 trackSelections);

        void d(boolean isLoading);

        void e(int reason);

        void v(q playbackParameters);

        void o(int repeatMode);

        void p(ExoPlaybackException error);

        void h();
    }
}
