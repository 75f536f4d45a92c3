package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Player;

/**
 * Stands in for ExoPlayer 2.x's PlayerView: a plain view that holds its player (nothing is drawn,
 * as nothing is decoded).
 */
public class PlayerView extends FrameLayout {
    @Nullable private Player player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    /**
     * Only keeps the reference, while ExoPlayer's view also attaches its video output and controls
     * to the player.
     */
    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }
}
