package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/**
 * Stands in for ExoPlayer 2.x's DefaultTrackSelector. Nothing is decoded, so there are no tracks to
 * pick: it only keeps its parameters. The 2.11 build calls setParameters `k`, its
 * ParametersBuilder `c_2` (build `b`) and Parameters.DEFAULT `L`.
 */
public class DefaultTrackSelector {
    public Parameters parameters = Parameters.L;

    public DefaultTrackSelector() {
    }

    public DefaultTrackSelector(Context context) {
    }

    public void k(c_2 builder) {
        parameters = builder.b();
    }

    public static class Parameters {
        public static final Parameters L = new Parameters();
    }

    public static class c_2 {
        public c_2(Context context) {
        }

        public Parameters b() {
            return new Parameters();
        }
    }
}
