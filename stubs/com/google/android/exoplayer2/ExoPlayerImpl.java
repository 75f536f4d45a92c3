/*
 * Each open bumps loadId and posts its result back to the main thread, where onOpened drops it if
 * a later open, stop or release has moved loadId on. One endCheck callback, re-armed on every
 * state or play change, advances, repeats or ends the item.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.MediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for ExoPlayer 2.x's player. It opens each item's source on a loading thread (checking
 * that it can be read) and decodes nothing: IDLE, then BUFFERING while the source opens, READY
 * once it is open, ENDED when the position reaches the duration. The position runs on
 * SystemClock.uptimeMillis while ready and playWhenReady. It is used from the main thread and
 * reports to its listeners there.
 */
class ExoPlayerImpl implements ExoPlayer {

    /** Length of an item that sets no clip end: nothing is decoded, so the real one is unknown. */
    static final long DEFAULT_DURATION_MS = 30_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaSource> sources = new ArrayList<>();
    private final Runnable endCheck = this::onEndReached;

    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private long positionTime = SystemClock.uptimeMillis();
    /** Counts opens, so the result of an open that a later one replaced is dropped. */
    private int loadId;
    private boolean released;

    /**
     * The context is ignored, as nothing is decoded or rendered.
     */
    ExoPlayerImpl(Context context) {
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSources(Collections.singletonList(mediaSource), 0, 0);
    }

    @Override
    public void setMediaSources(List<MediaSource> mediaSources, int startMediaItemIndex, long startPositionMs) {
        sources.clear();
        sources.addAll(mediaSources);
        index = startMediaItemIndex;
        setPosition(Math.max(0, startPositionMs));
        for (Listener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        if (state != STATE_IDLE) openCurrent();
    }

    @Override
    public void prepare() {
        if (state == STATE_IDLE && !sources.isEmpty()) openCurrent();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        loadId++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        loadId++;
        handler.removeCallbacksAndMessages(null);
        loader.shutdownNow();
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (Listener l : listeners) l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        reportIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // No listener hears of the change, unlike ExoPlayer, which calls onRepeatModeChanged.
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        boolean otherItem = mediaItemIndex != index;
        index = mediaItemIndex;
        setPosition(Math.max(0, Math.min(positionMs, getDuration())));
        if (otherItem) {
            for (Listener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_SEEK);
            if (state != STATE_IDLE) openCurrent();
        } else {
            for (Listener l : listeners) l.onPositionDiscontinuity(this.positionMs);
            if (state == STATE_ENDED) setState(STATE_READY);
            scheduleEnd();
        }
    }

    @Override
    public boolean hasNextMediaItem() {
        return index + 1 < sources.size() || (repeatMode == REPEAT_MODE_ALL && !sources.isEmpty());
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return index > 0 || (repeatMode == REPEAT_MODE_ALL && !sources.isEmpty());
    }

    @Override
    public void seekToNextMediaItem() {
        if (hasNextMediaItem()) seekTo((index + 1) % sources.size(), 0);
    }

    @Override
    public void seekToPreviousMediaItem() {
        if (hasPreviousMediaItem()) seekTo((index - 1 + sources.size()) % sources.size(), 0);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return index;
    }

    @Override
    public int getMediaItemCount() {
        return sources.size();
    }

    @Nullable
    @Override
    public MediaItem getCurrentMediaItem() {
        return index < sources.size() ? sources.get(index).getMediaItem() : null;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) return positionMs;
        return Math.min(positionMs + SystemClock.uptimeMillis() - positionTime, getDuration());
    }

    @Override
    public long getDuration() {
        MediaItem item = getCurrentMediaItem();
        if (item == null) return C.TIME_UNSET;
        long end = item.clippingConfiguration.endPositionMs;
        // An unclipped item always reports 30000 here, where ExoPlayer reports the media's own
        // duration, or C.TIME_UNSET until that is known. A clip end of 12000 gives 12000.
        return end == C.TIME_END_OF_SOURCE ? DEFAULT_DURATION_MS : end;
    }

    /** Opens the current item's source on the loading thread; BUFFERING until it answers. */
    private void openCurrent() {
        final int id = ++loadId;
        final MediaSource source = sources.get(index);
        setState(STATE_BUFFERING);
        loader.execute(() -> {
            IOException error = null;
            try {
                source.maybeThrowSourceInfoRefreshError();
            } catch (IOException e) {
                error = e;
            }
            final IOException result = error;
            handler.post(() -> onOpened(id, result));
        });
    }

    private void onOpened(int id, @Nullable IOException error) {
        if (released || id != loadId) return;
        if (error == null) {
            setState(STATE_READY);
            return;
        }
        setState(STATE_IDLE);
        PlaybackException playbackError = ExoPlaybackException.createForSource(error, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        for (Listener l : listeners) l.onPlayerError(playbackError);
    }

    private void onEndReached() {
        setPosition(getCurrentPosition());
        if (positionMs < getDuration()) {
            scheduleEnd();
        } else if (repeatMode == REPEAT_MODE_ONE) {
            setPosition(0);
            for (Listener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_REPEAT);
            scheduleEnd();
        } else if (hasNextMediaItem()) {
            index = (index + 1) % sources.size();
            setPosition(0);
            for (Listener l : listeners) l.onMediaItemTransition(getCurrentMediaItem(), MEDIA_ITEM_TRANSITION_REASON_AUTO);
            openCurrent();
        } else {
            setState(STATE_ENDED);
        }
    }

    private void setState(int newState) {
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        if (state != newState) {
            state = newState;
            for (Listener l : listeners) l.onPlaybackStateChanged(newState);
        }
        reportIsPlaying(wasPlaying);
    }

    private void reportIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener l : listeners) l.onIsPlayingChanged(playing);
        }
        scheduleEnd();
    }

    /** Takes the position as of now; the clock runs from here while playing. */
    private void setPosition(long position) {
        positionMs = position;
        positionTime = SystemClock.uptimeMillis();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        if (isPlaying()) handler.postDelayed(endCheck, Math.max(0, getDuration() - getCurrentPosition()));
    }
}
