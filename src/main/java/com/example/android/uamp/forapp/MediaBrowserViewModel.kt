/*
 * Connects a screen to the music service through the shared connection. Construction subscribes to
 * the browser, observes playback state and now-playing metadata, and starts a one-second timer
 * that posts the extrapolated position; onCleared undoes all of these. The playback commands
 * return silently while the connection has no media controller.
 */
package com.example.android.uamp.forapp

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.android.uamp.MusicServiceConnection
import com.example.android.uamp.PlayerStateHolder
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

public class MediaBrowserViewModel(public val musicServiceConnection: MusicServiceConnection) : ViewModel() {

    public val connectionState: MutableLiveData<Any> = MutableLiveData()

    public val subscriptionCallback: SubscriptionCallback = SubscriptionCallback(this)
    public val playbackObserver: Observer = Observer(this, 0)
    public val metadataObserver: Observer = Observer(this, 1)

    public val mediaState: MutableLiveData<Any> = MutableLiveData()

    public val rootMediaItems: MutableLiveData<Any> = MutableLiveData()
    /**
     * Same object as rootMediaItems, so values posted to either are seen by both names.
     */
    public val mediaItemsState: MutableLiveData<Any> = rootMediaItems

    /**
     * A single thread runs the position ticks, so they never overlap.
     */
    public val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    public val position: MutableLiveData<Long> = MutableLiveData(0L)
    /**
     * Same object as position.
     */
    public val positionState: MutableLiveData<Long> = position

    init {
        musicServiceConnection.mediaBrowser.subscribe("mediaId", subscriptionCallback)
        // Forever observers are not tied to a lifecycle and must be removed by hand, which
        // onCleared does.
        musicServiceConnection.playbackState.observeForever(playbackObserver)
        musicServiceConnection.nowPlaying.observeForever(metadataObserver)

        // The first tick runs after 1000 ms and then every 1000 ms until the executor is shut
        // down.
        executor.scheduleAtFixedRate(
                ActionRunnable(this, 0),
                1000,
                1000, TimeUnit.MILLISECONDS)
    }

    override fun onCleared() {
        musicServiceConnection.playbackState.removeObserver(playbackObserver)
        musicServiceConnection.nowPlaying.removeObserver(metadataObserver)
        musicServiceConnection.mediaBrowser.unsubscribe("mediaId", subscriptionCallback)
        // shutdown lets a tick that is already running finish but starts no new ones.
        executor.shutdown()
    }

    public fun togglePlayback() {
        if (musicServiceConnection.mediaController == null) {
            return
        }
        val transportControls = musicServiceConnection.transportControls

        val pbState = musicServiceConnection.playbackState.value
        if (pbState != null) {
            // Buffering counts as playing, so a toggle while buffering pauses.
            if (pbState.state == PlaybackStateCompat.STATE_PLAYING ||
                    pbState.state == PlaybackStateCompat.STATE_BUFFERING) {
                transportControls.pause()
            } else {
                // Play is sent only if the service allows it: for example a stopped state that
                // offers only ACTION_PLAY_PAUSE does nothing, while a paused one plays. A null
                // state sends no command.
                if ((pbState.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                        ((pbState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                pbState.state == PlaybackStateCompat.STATE_PAUSED)
                ) {
                    transportControls.play()
                }
            }
        }
    }

    public fun seekTo(position: Int) {
        if (musicServiceConnection.mediaController == null) {
            return
        }
        // The position is in milliseconds, widened from Int to the Long the controls take.
        musicServiceConnection.transportControls.seekTo(position.toLong())
    }

    public fun playPrev() {
        if (musicServiceConnection.mediaController == null) {
            return
        }
        musicServiceConnection.transportControls.skipToPrevious()
    }

    public fun playNext() {
        if (musicServiceConnection.mediaController == null) {
            return
        }
        musicServiceConnection.transportControls.skipToNext()
    }

    companion object

    public fun playMediaList(startPos: Int, list: ArrayList<MediaMetadataCompat>) {

        if (musicServiceConnection.mediaController == null) {
            return
        }

        val transportControls = musicServiceConnection.transportControls

        // The list is stored under the same key passed to playFromMediaId, and before that call,
        // so it is in place when the request is sent.
        PlayerStateHolder.mediaLists.put("mediaId", list)

        transportControls.playFromMediaId(
                "mediaId",
                Bundle().apply {
                    // The index of the list entry to start from goes into the extras under this
                    // key.
                    putInt("BUNDLE_KEY_START_INDEX", startPos)
                })
    }
}
