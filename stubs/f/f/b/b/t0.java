package f.f.b.b;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): SimpleExoPlayer, handing on to the plain player of the real-name stand-in. Its inner player
 * `c` keeps the listener holders (h); b0 = setRepeatMode, v = verifyApplicationThread,
 * R = setPlayWhenReady, l = prepare, m = release.
 */
public class t0 extends SimpleExoPlayer implements m0 {
    public final Impl c = new Impl();

    public t0(Context context, z renderersFactory, DefaultTrackSelector trackSelector, x loadControl,
              f.f.b.b.b1.b drmSessionManager, f.f.b.b.k1.o bandwidthMeter, f.f.b.b.x0.a analyticsCollector,
              f.f.b.b.l1.h_2 clock, Looper looper) {
        super(context);
        // Only state, play-when-ready and error events reach the holders in c.h; the library's
        // other callbacks never fire.
        addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                for (s.a holder : c.h) holder.a.e(getPlayWhenReady(), playbackState);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                for (s.a holder : c.h) holder.a.e(playWhenReady, getPlaybackState());
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                for (s.a holder : c.h) holder.a.u((ExoPlaybackException) error);
            }
        });
    }

    /** The inner ExoPlayerImpl: its listener holders, and j0 = removeListener. */
    public static final class Impl {
        public final CopyOnWriteArrayList<s.a> h = new CopyOnWriteArrayList<>();

        public void j0(m0.a listener) {
            for (s.a holder : h) if (holder.a == listener) h.remove(holder);
        }
    }

    public void b0(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    public void v() {
        // Throws unless on the main thread; the library instead compares with the player's
        // application looper and only logs a warning.
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public void R(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void l(f.f.b.b.g1.w mediaSource) {
        setMediaSource(mediaSource.a);
        prepare();
    }

    public void l(com.google.android.exoplayer2.source.MediaSource mediaSource) {
        setMediaSource(mediaSource);
        prepare();
    }

    public void m() {
        release();
    }
}
