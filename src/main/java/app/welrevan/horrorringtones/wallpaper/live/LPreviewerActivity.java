/*
 * Plays a DASH stream from the "model" intent extra in a player view and starts a wallpaper
 * download when the set_as_view card is tapped. onCreate parses the JSON extra and takes
 * contentSpecific.adaptiveStreamUrl as the stream URI. It then builds the player from the
 * renderers factory, track selector and data source factory it stores in fields, and prepares a
 * DashMediaSource for it. SetAsClickListener and DownloadHelperCallback read those fields, along
 * with downloadHelper and executor, so onCreate must have completed before any tap.
 */
package app.welrevan.horrorringtones.wallpaper.live;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import app.scarysoundeffects.welrevan.R;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import common.app.core.screen.events.ScreenEvents;

import d.b.c.j_2;

import f.f.b.b.i1.g_2;
import f.f.b.b.j0;
import f.f.b.b.k1.o;
import f.f.b.b.k1.q;
import f.f.b.b.l0;
import f.f.b.b.l1.f0;
import f.f.b.b.m0;
import f.f.b.b.s;
import f.f.b.b.t0;
import f.f.b.b.u0;
import f.f.b.b.x;
import f.f.b.b.z;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class LPreviewerActivity extends j_2 implements m0.a {
    public static final int DEFAULT_MODE = 0;
    public t0 player;
    public q dataSourceFactory;
    public z renderersFactory;
    public DefaultTrackSelector trackSelector;
    /**
     * Null until the first tap; each tap calls b() on the previous helper before replacing it, and
     * onDestroy does the same for the last one.
     */
    public DownloadHelper downloadHelper;
    public JSONObject modelJson;
    /**
     * Single-thread pool that DownloadHelperCallback submits DownloadTasks to, so they run in
     * submission order.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    @Override
    public void onBackPressed() {
        // Reports the back event before the activity finishes; onSupportNavigateUp routes here as
        // well.
        ScreenEvents.onBack(this, "0");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body is wrapped so that the checked JSONException from the JSONObject
        // constructor can leave onCreate unchanged through sneakyThrow.
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_lpreviewer);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            String modelExtra = getIntent().getStringExtra("model");
            // A missing "model" extra throws a NullPointerException via Intrinsics.throwNpe, so
            // the screen cannot start without it; contentSpecific is required in the same way
            // below.
            if (modelExtra == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.modelJson = new JSONObject(modelExtra);
            JSONObject contentSpecific = this.modelJson.optJSONObject("contentSpecific");
            if (contentSpecific == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The URL is not validated here; this one URI is used both for playback and for the
            // download started by SetAsClickListener.
            Uri streamUri = Uri.parse(contentSpecific.optString("adaptiveStreamUrl"));
            Intrinsics.checkNotNullExpressionValue(streamUri, "streamUri");
            z renderers = new z(this);
            renderers.b = 0;
            this.renderersFactory = renderers;
            DefaultTrackSelector selector = new DefaultTrackSelector(this);
            selector.k(new DefaultTrackSelector.c_2(this));
            this.trackSelector = selector;
            // Uses a fixed user-agent string; SetAsClickListener reuses this same factory to build
            // the download's media source.
            this.dataSourceFactory = new q(this, "Mozilla/5.0 (Linux; Android 11; Pixel 3 XL Build/RQ1A.201205.003; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36 Solbeno/7.8.5/70800500", null);
            z checkedRenderersFactory = this.renderersFactory;
            // Each null check of this kind guards a field that should already be set, and throws
            // an uninitialized-property exception naming it if not.
            if (checkedRenderersFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("renderersFactory");
                throw null;
            }
            // Builds the player with its default components.
            DefaultTrackSelector.Parameters defaultParameters = DefaultTrackSelector.Parameters.L;
            DefaultTrackSelector.Parameters builtParameters = new DefaultTrackSelector.c_2(this).b();
            new AtomicReference<>(builtParameters);
            x loadControl = new x();
            o.j(this);
            Looper looper = f0.m();
            f.f.b.b.l1.h_2 clock = f.f.b.b.l1.h_2.a;
            f.f.b.b.x0.a analyticsCollector = new f.f.b.b.x0.a(clock);
            DefaultTrackSelector playerSelector = this.trackSelector;
            if (playerSelector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                throw null;
            }
            f.f.b.b.j1.h_2.o(true);
            o bandwidthMeter = new o.a(this).a();
            f.f.b.b.j1.h_2.o(true);
            f.f.b.b.j1.h_2.o(true);
            f.f.b.b.b1.b drmSessionManager = f.f.b.b.b1.b.a_4;
            // Built from the activity's renderers factory and track selector, plus a fresh load
            // control, bandwidth meter, analytics collector, clock and looper.
            t0 builtPlayer = new t0(this, checkedRenderersFactory, playerSelector, loadControl, drmSessionManager, bandwidthMeter, analyticsCollector, clock, looper);
            Intrinsics.checkNotNullExpressionValue(builtPlayer, "SimpleExoPlayer.Builder(\u2026d())\n            .build()");
            this.player = builtPlayer;
            builtPlayer.b0(1);
            t0 listeningPlayer = this.player;
            if (listeningPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
                throw null;
            }
            listeningPlayer.v();
            // addIfAbsent leaves the list unchanged when an equal wrapper is already registered.
            listeningPlayer.c.h.addIfAbsent(new s.a(this));
            PlayerView player_view = (PlayerView) _$_findCachedViewById(R.id.player_view);
            Intrinsics.checkNotNullExpressionValue(player_view, "player_view");
            t0 viewPlayer = this.player;
            if (viewPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
                throw null;
            }
            // Binds the view to the player; onDestroy undoes this with setPlayer(null).
            player_view.setPlayer(viewPlayer);
            t0 playingPlayer = this.player;
            if (playingPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
                throw null;
            }
            playingPlayer.R(true);
            q factory = this.dataSourceFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            // The playback source is built from the shared data source factory and the parsed
            // stream URI, then passed to l.
            DashMediaSource src = new DashMediaSource.Factory(factory).a(streamUri);
            Intrinsics.checkNotNullExpressionValue(src, "DashMediaSource.Factory(\u2026ateMediaSource(streamUri)");
            t0 preparingPlayer = this.player;
            if (preparingPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
                throw null;
            }
            preparingPlayer.l(src);
            ((CardView) _$_findCachedViewById(R.id.set_as_view)).setOnClickListener(new SetAsClickListener(this, this, streamUri));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        PlayerView playerView = (PlayerView) _$_findCachedViewById(R.id.player_view);
        Intrinsics.checkNotNullExpressionValue(playerView, "player_view");
        playerView.setPlayer(null);
        // The player is used without the null guard that onCreate applies, so this relies on
        // onCreate having assigned it.
        this.player.v();
        this.player.c.j0(this);
        this.player.m();
        DownloadHelper downloadHelper = this.downloadHelper;
        // Null when the card was never tapped.
        if (downloadHelper != null) {
            downloadHelper.b();
        }
        super.onDestroy();
    }

    /**
     * E, s, g, f, y, H, G, L, d, n and t all forward to static l0 helpers with this and their
     * arguments; only e and u have bodies of their own.
     */
    @Override
    public void E(TrackGroupArray trackGroups, g_2 trackSelections) {
        l0.m(this, trackGroups, trackSelections);
    }

    @Override
    public void s(u0 timeline, Object manifest, int reason) {
        l0.l(this, timeline, manifest, reason);
    }

    @Override
    public void g(int reason) {
        l0.g(this, reason);
    }

    @Override
    public void f(boolean isPlaying) {
        l0.b(this, isPlaying);
    }

    /**
     * playWhenReady is ignored, so only the playback state decides whether the spinner shows.
     */
    @Override
    public void e(boolean playWhenReady, int playbackState) {
        ProgressBar progress_bar = (ProgressBar) _$_findCachedViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progress_bar, "progress_bar");
        // The spinner shows only while buffering and is hidden in every other state.
        progress_bar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void y(u0 timeline, int reason) {
        l0.k(this, timeline, reason);
    }

    @Override
    public void H(j0 playbackParameters) {
        l0.c(this, playbackParameters);
    }

    /**
     * The error is only null-checked; no message is shown, and the spinner keeps whatever state e
     * last gave it.
     */
    @Override
    public void u(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * Looks a view up once and caches it by id in a lazily created map. For example, the first
     * call with R.id.player_view runs findViewById and stores the result, and later calls from e
     * and onDestroy read it from the map. A null result is stored as well, but it reads as a miss,
     * so findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void G(boolean z) {
        l0.j(this, z);
    }

    @Override
    public void L(boolean isLoading) {
        l0.a(this, isLoading);
    }

    @Override
    public void d() {
        l0.i(this);
    }

    @Override
    public void n(int repeatMode) {
        l0.d(this, repeatMode);
    }

    @Override
    public void t(int state) {
        l0.h(this, state);
    }

    public HashMap _$_findViewCache;

    /**
     * Reports the screen to ScreenEvents with the same "0" tag used for the back event.
     */
    @Override
    public void onResume() {
        super.onResume();
        ScreenEvents.onResume(this, "0");
    }

    /**
     * Up navigation goes through onBackPressed so that it reports the same back event; returning
     * true marks it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast does no check, so
        // the original throwable is thrown unchanged. The method never returns; its return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
