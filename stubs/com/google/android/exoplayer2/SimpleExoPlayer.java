/*
 * Adds nothing to ExoPlayerImpl beyond a public constructor.
 */
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stands in for ExoPlayer 2.x's SimpleExoPlayer: the plain player of {@link ExoPlayerImpl}, for the
 * older builds' obfuscated players to extend.
 */
public class SimpleExoPlayer extends ExoPlayerImpl {

    public SimpleExoPlayer(Context context) {
        super(context);
    }
}
