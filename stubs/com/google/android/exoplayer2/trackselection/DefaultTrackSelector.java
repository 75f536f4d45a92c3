package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Map;

/**
 * Stands in for ExoPlayer 2.x's DefaultTrackSelector. Nothing is decoded, so there are no tracks to
 * pick: it only keeps its parameters. The 2.11 build calls setParameters `k`, its
 * ParametersBuilder `c_2` (build `b`) and Parameters.DEFAULT `L`; its Parameters keep the 2.11
 * fields under their obfuscated names (j = preferredAudioLanguage ... G = forceHighestSupportedBitrate,
 * J = selection overrides, K = renderer disabled flags), set by the 27-argument constructor.
 */
public class DefaultTrackSelector {
    public Parameters parameters = Parameters.L;

    public DefaultTrackSelector() {
    }

    /**
     * The context is ignored and the parameters start at the fixed defaults in L, while
     * ExoPlayer's selector builds its starting parameters from the context, including the viewport
     * size.
     */
    public DefaultTrackSelector(Context context) {
    }

    public void k(c_2 builder) {
        // Only stores the parameters; ExoPlayer's selector also makes the player select tracks
        // again when the parameters change.
        parameters = builder.b();
    }

    public static class Parameters {
        public static final Parameters L = new Parameters();

        public final String j, k;
        public final int l, n, p, q, r, s, w, x, z, A, I;
        public final boolean m, t, u, v, y, B, C, D, E, F, G, H;
        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> J;
        public final SparseBooleanArray K;

        public Parameters() {
            this(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false, true,
                    Integer.MAX_VALUE, Integer.MAX_VALUE, true, null, Integer.MAX_VALUE, Integer.MAX_VALUE, true,
                    false, false, false, null, 0, false, 0, false, false, true, 0, new SparseArray<>(), new SparseBooleanArray());
        }

        public Parameters(int maxVideoWidth, int maxVideoHeight, int maxVideoFrameRate, int maxVideoBitrate,
                          boolean exceedVideoConstraints, boolean allowVideoMixedMime, boolean allowVideoNonSeamless,
                          int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange,
                          String preferredAudioLanguage, int maxAudioChannelCount, int maxAudioBitrate,
                          boolean exceedAudioConstraints, boolean allowAudioMixedMime, boolean allowAudioMixedSampleRate,
                          boolean allowAudioMixedChannelCount, String preferredTextLanguage, int preferredTextRoleFlags,
                          boolean selectUndeterminedTextLanguage, int disabledTextTrackSelectionFlags,
                          boolean forceLowestBitrate, boolean forceHighestSupportedBitrate,
                          boolean exceedRendererCapabilities, int tunnelingAudioSessionId,
                          SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides,
                          SparseBooleanArray rendererDisabledFlags) {
            p = maxVideoWidth; q = maxVideoHeight; r = maxVideoFrameRate; s = maxVideoBitrate;
            t = exceedVideoConstraints; u = allowVideoMixedMime; v = allowVideoNonSeamless;
            w = viewportWidth; x = viewportHeight; y = viewportOrientationMayChange;
            j = preferredAudioLanguage; z = maxAudioChannelCount; A = maxAudioBitrate;
            B = exceedAudioConstraints; C = allowAudioMixedMime; D = allowAudioMixedSampleRate; E = allowAudioMixedChannelCount;
            k = preferredTextLanguage; l = preferredTextRoleFlags; m = selectUndeterminedTextLanguage;
            n = disabledTextTrackSelectionFlags; F = forceLowestBitrate; G = forceHighestSupportedBitrate;
            H = exceedRendererCapabilities; I = tunnelingAudioSessionId; J = selectionOverrides; K = rendererDisabledFlags;
        }
    }

    /** A track override for one renderer (type only). */
    public static final class SelectionOverride {
    }

    public static class c_2 {
        public c_2(Context context) {
        }

        public Parameters b() {
            return new Parameters();
        }
    }
}
