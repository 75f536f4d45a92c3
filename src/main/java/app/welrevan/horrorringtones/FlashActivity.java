/*
 * Shows a short splash screen. onCreate builds a player from the renderers factory and track
 * selector, binds it to player_view, hands it a media source for the raw flash resource and raises
 * a spinner that back presses cannot dismiss. After 3000 ms a main-looper task calls
 * AdManager.showInterstitial with placement "0", calls the spinner's a() and finishes the
 * activity. onDestroy cancels that task if it is still pending. The activity also implements the
 * m0.a callbacks, most of which pass straight on to l0.
 */
package app.welrevan.horrorringtones;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.scarysoundeffects.welrevan.R;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import d.b.c.j_2;

import sounds.app.core.ads.AdManager;

import f.f.b.b.b1.d_2;
import f.f.b.b.c1.f_2;
import f.f.b.b.g1.a0;
import f.f.b.b.i1.g_2;
import f.f.b.b.j0;
import f.f.b.b.k1.m;
import f.f.b.b.k1.o;
import f.f.b.b.k1.q;
import f.f.b.b.k1.t;
import f.f.b.b.l0;
import f.f.b.b.l1.f0;
import f.f.b.b.m0;
import f.f.b.b.s;
import f.f.b.b.t0;
import f.f.b.b.u0;
import f.f.b.b.x;
import f.f.b.b.z;
import f.h.a.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class FlashActivity extends j_2 implements m0.a {

    /**
     * Maps a view id to its view; the map is created on first lookup, so later lookups of the same
     * id skip findViewById.
     */
    public HashMap _$_findViewCache;
    public t0 myPlayer;
    public q dataSourceFactory;
    public DefaultTrackSelector trackSelector;
    public z renderersFactory;
    /**
     * removeCallbacksAndMessages(null) in onDestroy clears only posts made through this handler,
     * so it cancels the delayed task without touching anything else queued on the main looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreate before the delayed task is posted; both that task and onDestroy call
     * a() on it.
     */
    private e_2 progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        z factory = new z(this);
        factory.b = 0;
        this.renderersFactory = factory;
        DefaultTrackSelector selector = new DefaultTrackSelector(this);
        selector.k(new DefaultTrackSelector.c_2(this));
        this.trackSelector = selector;
        // This factory is not passed to the player constructor; it reaches playback only as an
        // argument of the media source built further down.
        this.dataSourceFactory = new q(this, "Mozilla/5.0 (Linux; Android 11; Pixel 3 XL Build/RQ1A.201205.003; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36 Solbeno/7.8.5/70800500", null);
        DefaultTrackSelector.Parameters defaults = DefaultTrackSelector.Parameters.L;
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.c_2(this).b();
        new AtomicReference<>(parameters);
        x loadControl = new x();
        o.j(this);
        Looper looper = f0.m();
        f.f.b.b.l1.h_2 clock = f.f.b.b.l1.h_2.a;
        f.f.b.b.x0.a analyticsCollector = new f.f.b.b.x0.a(clock);
        f.f.b.b.j1.h_2.o(true);
        o bandwidthMeter = new o.a(this).a();
        f.f.b.b.j1.h_2.o(true);
        f.f.b.b.j1.h_2.o(true);
        // The renderers factory and track selector stored above go in here together with the load
        // control, bandwidth meter, analytics collector and clock just built and the looper from
        // f0.m().
        this.myPlayer = new t0(this, this.renderersFactory, this.trackSelector, loadControl, (f.f.b.b.b1.b) f.f.b.b.b1.b.a_4, bandwidthMeter, analyticsCollector, clock, looper);
        this.myPlayer.b0(1);
        this.myPlayer.v();
        this.myPlayer.c.h.addIfAbsent(new s.a(this));
        // A cache miss falls back to findViewById and stores the result under the id, so the cast
        // below sees the same view either way.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(R.id.player_view);
        if (view == null) {
            view = findViewById(R.id.player_view);
            this._$_findViewCache.put(R.id.player_view, view);
        }

        PlayerView player_view = (PlayerView) view;
        // Throws NullPointerException with the message player_view if the layout has no view with
        // that id, before setPlayer is reached.
        Intrinsics.checkNotNullExpressionValue(player_view, "player_view");
        player_view.setPlayer(this.myPlayer);
        this.myPlayer.R(true);
        // The raw source is opened with this spec only so that a value can be read from it
        // afterwards; it is closed right after that read and is not itself given to the player.
        m dataSpec = new m(RawResourceDataSource.buildRawResourceUri(R.raw.flash), 0L, -1L, null, 0);
        RawResourceDataSource rawSource = new RawResourceDataSource(this.getApplicationContext());

        try {
            // lets the checked exception be caught below
            if (false) {
                throw (RawResourceDataSource.RawResourceDataSourceException) null;
            }
            rawSource.a(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            // On failure the stack trace is printed and onCreate carries on, so the spinner and
            // the delayed task are still set up.
            e.printStackTrace();
        }

        Uri uri = rawSource.f_4;
        rawSource.close();
        f_2 extractorsFactory = new f_2();
        f.f.b.b.b1.b<d_2> drmSessionManager = f.f.b.b.b1.b.a_4;
        t loadErrorPolicy = new t();
        a0 mediaSource = new a0(uri, this.dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorPolicy, null, 1048576, null);
        this.myPlayer.l(mediaSource);
        progress = new e_2(this);
        progress.d(e_2.b.SPIN_INDETERMINATE);
        // With cancel disabled, back presses cannot dismiss the spinner, so it stays up until the
        // delayed task runs or the activity is destroyed.
        progress.a_4.setCancelable(false);
        progress.f_4 = 1;
        progress.b(0.3F);
        progress.e();
        // Posted to the main looper so it may touch the spinner and finish the activity. onDestroy
        // removes it, so it runs 3000 ms later only while the activity lives.
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The ad call gets this activity while it is still running, and finish comes last,
                // after the spinner's a() call.
                AdManager.INSTANCE.showInterstitial(FlashActivity.this, "0");
                progress.a();
                FlashActivity.this.finish();
            }
        }, 3000L);
    }

    @Override
    public void onDestroy() {
        // Removing pending posts first keeps the delayed task from running after this point if the
        // 3000 ms have not yet passed.
        handler.removeCallbacksAndMessages(null);
        progress.a();
        this.myPlayer.m();
        super.onDestroy();
    }

    /**
     * Each m0.a callback from here on, except u, passes its arguments with this activity in front
     * to a static method of l0.
     */
    @Override
    public void L(boolean isLoading) {
        l0.a(this, isLoading);
    }

    @Override
    public void t(int state) {
        l0.h(this, state);
    }

    @Override
    public void y(u0 timeline, int reason) {
        l0.k(this, timeline, reason);
    }

    @Override
    public void H(j0 playbackParameters) {
        l0.c(this, playbackParameters);
    }

    @Override
    public void u(ExoPlaybackException error) {
        // Playback errors are not acted on; the only step is the null check, which throws
        // NullPointerException for a null error.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void d() {
        l0.i(this);
    }

    @Override
    public void E(TrackGroupArray trackGroups, g_2 trackSelections) {
        l0.m(this, trackGroups, trackSelections);
    }

    @Override
    public void f(boolean isPlaying) {
        l0.b(this, isPlaying);
    }

    @Override
    public void G(boolean shuffleModeEnabled) {
        l0.j(this, shuffleModeEnabled);
    }

    @Override
    public void s(u0 timeline, Object manifest, int reason) {
        l0.l(this, timeline, manifest, reason);
    }

    @Override
    public void e(boolean playWhenReady, int playbackState) {
        l0.f(this, playWhenReady, playbackState);
    }

    @Override
    public void n(int repeatMode) {
        l0.d(this, repeatMode);
    }

    @Override
    public void g(int reason) {
        l0.g(this, reason);
    }
}
