/*
 * Builder keeps only the application context, and the player it builds ignores even that.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;

/**
 * Stands in for ExoPlayer 2.x's ExoPlayer interface and its Builder. The player built is
 * {@link ExoPlayerImpl}, a plain player that decodes nothing.
 */
public interface ExoPlayer extends Player {

    void setMediaSource(MediaSource mediaSource);

    void setMediaSources(List<MediaSource> mediaSources, int startMediaItemIndex, long startPositionMs);

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public ExoPlayer build() {
            return new ExoPlayerImpl(context);
        }
    }
}
