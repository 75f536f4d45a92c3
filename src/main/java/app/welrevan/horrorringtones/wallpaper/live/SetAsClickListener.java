/*
 * Handles a tap on the set-as card by preparing a DownloadHelper for the stream. onClick builds a
 * non-cancelable progress hud and calls b() on any helper left by an earlier tap. It then creates
 * a DownloadHelper from three parts: a media source made through DownloadHelper.o's constructor, a
 * copy of the default track selection parameters, and the capabilities of freshly created
 * renderers. A DownloadHelperCallback holding this listener and the hud receives the outcome. The
 * new helper is stored in previewer.downloadHelper for the next tap or for onDestroy.
 */
package app.welrevan.horrorringtones.wallpaper.live;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import f.f.b.b.g1.w;
import f.f.b.b.g1.y;
import f.f.b.b.k1.q;
import f.f.b.b.l1.d0;
import f.f.b.b.l1.d_2;
import f.f.b.b.l1.e0;
import f.f.b.b.l1.f_2;
import f.f.b.b.p0;
import f.f.b.b.r0;
import f.f.b.b.t;
import f.h.a.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SetAsClickListener implements View.OnClickListener {
    /**
     * onCreate passes the same activity for both previewer and activity, so the two fields refer
     * to one object.
     */
    public SetAsClickListener(LPreviewerActivity previewer, LPreviewerActivity activity, Uri streamUri) {
        this.previewer = previewer;
        this.activity = activity;
        this.streamUri = streamUri;
    }

    @Override
    public final void onClick(View view) {
        LPreviewerActivity context = this.activity;
        e_2 progressHud = new e_2(context);
        progressHud.d(e_2.b.SPIN_INDETERMINATE);
        progressHud.c("Please wait");
        // Made non-cancelable; on failure DownloadHelperCallback calls a() on this same instance,
        // and otherwise WallpaperSetCallback does so later.
        progressHud.a_4.setCancelable(false);
        progressHud.f_4 = 1;
        progressHud.b(0.5f);
        progressHud.e();
        Intrinsics.checkNotNullExpressionValue(progressHud, "KProgressHUD.create(cont\u2026)\n                .show()");
        // Only one helper is kept at a time: the previous tap's helper gets b() before a new one
        // replaces it.
        DownloadHelper previousHelper = previewer.downloadHelper;
        if (previousHelper != null) {
            previousHelper.b();
        }
        LPreviewerActivity previewer = this.previewer;
        LPreviewerActivity context2 = this.activity;
        Uri uri = this.streamUri;
        q dataSourceFactory = previewer.dataSourceFactory;
        if (dataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            throw null;
        }
        r0 renderersFactory = previewer.renderersFactory;
        if (renderersFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("renderersFactory");
            throw null;
        }
        DefaultTrackSelector.Parameters helperDefaults = DownloadHelper.n;
        DefaultTrackSelector.Parameters selectorDefaults = DefaultTrackSelector.Parameters.L;
        // Fresh default parameters; each field is read out below and passed into a new Parameters
        // object.
        DefaultTrackSelector.Parameters builtParameters = new DefaultTrackSelector.c_2(context2).b();
        String preferredAudioLanguage = builtParameters.j;
        String preferredTextLanguage = builtParameters.k;
        int preferredTextRoleFlags = builtParameters.l;
        boolean selectUndeterminedTextLanguage = builtParameters.m;
        int disabledTextTrackSelectionFlags = builtParameters.n;
        int maxVideoWidth = builtParameters.p;
        int maxVideoHeight = builtParameters.q;
        int maxVideoFrameRate = builtParameters.r;
        int maxVideoBitrate = builtParameters.s;
        boolean exceedVideoConstraints = builtParameters.t;
        boolean allowVideoMixedMime = builtParameters.u;
        boolean allowVideoNonSeamless = builtParameters.v;
        int viewportWidth = builtParameters.w;
        int viewportHeight = builtParameters.x;
        boolean viewportOrientationMayChange = builtParameters.y;
        int maxAudioChannelCount = builtParameters.z;
        int maxAudioBitrate = builtParameters.A;
        boolean exceedAudioConstraints = builtParameters.B;
        boolean allowAudioMixedMime = builtParameters.C;
        boolean allowAudioMixedSampleRate = builtParameters.D;
        boolean allowAudioMixedChannelCount = builtParameters.E;
        boolean forceLowestBitrate = builtParameters.F;
        boolean exceedRendererCapabilities = builtParameters.H;
        int tunnelingAudioSessionId = builtParameters.I;
        SparseArray<Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride>> selectionOverrides = builtParameters.J;
        // Overrides are copied per renderer index into new maps, and the disabled flags are
        // cloned, so the new parameters share no mutable map with builtParameters. For example,
        // {0: A, 2: B} becomes {0: copy of A, 2: copy of B}.
        SparseArray copiedOverrides = new SparseArray<>();
        for (int i = 0; i < selectionOverrides.size(); i++) {
            int key = selectionOverrides.keyAt(i);
            Map overrides = selectionOverrides.valueAt(i);
            copiedOverrides.put(key, new HashMap<>(overrides));
        }
        SparseBooleanArray rendererDisabledFlags = builtParameters.K.clone();
        // Same parameters with the highest supported bitrate forced.
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(maxVideoWidth, maxVideoHeight, maxVideoFrameRate, maxVideoBitrate,
                exceedVideoConstraints, allowVideoMixedMime, allowVideoNonSeamless, viewportWidth, viewportHeight,
                viewportOrientationMayChange, preferredAudioLanguage, maxAudioChannelCount, maxAudioBitrate, exceedAudioConstraints,
                allowAudioMixedMime, allowAudioMixedSampleRate, allowAudioMixedChannelCount, preferredTextLanguage, preferredTextRoleFlags,
                selectUndeterminedTextLanguage, disabledTextTrackSelectionFlags, forceLowestBitrate, true, exceedRendererCapabilities,
                tunnelingAudioSessionId, copiedOverrides, rendererDisabledFlags);
        Constructor factoryConstructor = DownloadHelper.o;
        // Without DownloadHelper.o the tap fails with an IllegalStateException, after the hud has
        // already been built and configured.
        if (factoryConstructor == null) {
            throw new IllegalStateException("Module missing to create media source.");
        }
        w mediaSource;
        // Any failure while constructing the factory or creating the source, including a null
        // source, is rethrown as an IllegalStateException with the cause attached.
        try {
            mediaSource = ((y) factoryConstructor.newInstance(dataSourceFactory)).a(uri);
            Objects.requireNonNull(mediaSource);
        } catch (Exception e) {
            throw new IllegalStateException("Failed to instantiate media source.", e);
        }
        // Renderers are created only to read x() from each one; the capabilities array keeps the
        // renderers' count and order.
        p0[] renderers = renderersFactory.a(new Handler(), new d0(), new e0(), f_2.j, d_2.j, null);
        t[] capabilities = new t[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            capabilities[i] = renderers[i].x();
        }
        DownloadHelper newHelper = new DownloadHelper("dash", uri, null, mediaSource, parameters, capabilities);
        DownloadHelperCallback downloadHelperCallback = new DownloadHelperCallback(this, progressHud);
        f.f.b.b.j1.h_2.o(newHelper.h == null);
        // The callback is stored on the helper before either branch below runs.
        newHelper.h = downloadHelperCallback;
        w preparedSource = newHelper.b;
        // With a media source, helper.i is built from it and this helper; without one, an f1.e_2
        // task carrying the same callback is posted to the helper's f_4 instead.
        if (preparedSource != null) {
            newHelper.i = new DownloadHelper.e_2(preparedSource, newHelper);
        } else {
            newHelper.f_4.post(new f.f.b.b.f1.e_2(newHelper, downloadHelperCallback));
        }
        // Stored only after setup succeeds; if anything above throws, the previous helper has
        // already had b() called but stays in the field.
        previewer.downloadHelper = newHelper;
    }

    /**
     * activity serves as the context and the toast target, while previewer supplies the factories,
     * the helper field and the executor.
     */
    public final LPreviewerActivity activity;
    public final Uri streamUri;
    public final LPreviewerActivity previewer;
}
