package f.d.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.HashMap;
import java.util.Map;

/**
 * ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): SimpleExoPlayer, handing on to the plain player of the real-name stand-in. S = getPlaybackState,
 * V = stop(reset), a = release, g = prepare(source, resetPosition, resetState). Its inner
 * player b_3 (here the same object) has W = setRepeatMode, T = setPlayWhenReady, X = addListener,
 * Y = removeListener.
 */
public class w extends SimpleExoPlayer implements r {
    public final w b_3 = this;
    private final Map<r.a, Player.Listener> listeners = new HashMap<>();

    public w(e_2 renderersFactory, DefaultTrackSelector trackSelector, c_2 loadControl, Object drmSessionManager) {
        super(renderersFactory.a);
    }

    public int S() {
        return getPlaybackState();
    }

    public void V(boolean reset) {
        // The reset flag is ignored, while the library's stop(true) also clears the media and
        // position.
        stop();
    }

    public void a() {
        release();
    }

    public void g(f.d.b.b.f0.e_2 mediaSource, boolean resetPosition, boolean resetState) {
        setMediaSource(mediaSource.a);
        prepare();
    }

    public void W(int repeatMode) {
        setRepeatMode(repeatMode);
    }

    public void T(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public void X(final r.a listener) {
        // Only c and p are ever called; the library also reports timeline, tracks, loading,
        // discontinuities, parameters, repeat mode and seeks.
        Player.Listener bridge = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                listener.c(getPlayWhenReady(), playbackState);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                listener.c(playWhenReady, getPlaybackState());
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.p((ExoPlaybackException) error);
            }
        };
        listeners.put(listener, bridge);
        addListener(bridge);
    }

    public void Y(r.a listener) {
        Player.Listener bridge = listeners.remove(listener);
        if (bridge != null) removeListener(bridge);
    }
}
