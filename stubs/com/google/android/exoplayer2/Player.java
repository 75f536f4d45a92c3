/*
 * These constants use ExoPlayer's values, and a listener overrides only the callbacks it needs.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Stands in for ExoPlayer 2.x's Player interface, with the members the app calls.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    /** Receives the player's events on the main looper. All methods do nothing by default. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {}

        /**
         * Gets only the new position here, whereas ExoPlayer's callback passes old and new
         * position info and a reason.
         */
        default void onPositionDiscontinuity(long newPositionMs) {}

        default void onPlayerError(PlaybackException error) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    int getPlaybackState();

    boolean isPlaying();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();

    void seekToNextMediaItem();

    void seekToPreviousMediaItem();

    int getCurrentMediaItemIndex();

    int getMediaItemCount();

    @Nullable
    MediaItem getCurrentMediaItem();

    long getCurrentPosition();

    long getDuration();
}
