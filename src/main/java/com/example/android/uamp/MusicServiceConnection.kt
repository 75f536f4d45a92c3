/*
 * Keeps a MediaBrowserCompat connection to the music service and mirrors its session in LiveData.
 * The browser connects as soon as the object is built, and onConnected creates the controller and
 * registers for session callbacks. Each callback then posts the new state or metadata, falling
 * back to the defaults on null.
 */
package com.example.android.uamp

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData

/**
 * Connects to [MusicService] through a [MediaBrowserCompat] and mirrors its session: once
 * connected, [mediaController] is set and [playbackState] and [nowPlaying] follow the session.
 */
class MusicServiceConnection(context: Context, serviceComponent: ComponentName) {

    val playbackState: MutableLiveData<PlaybackStateCompat> = MutableLiveData(PlaybackStateDefaults.DEFAULT_STATE)
    val nowPlaying: MutableLiveData<MediaMetadataCompat> = MutableLiveData(PlaybackStateDefaults.NOTHING_PLAYING)

    /**
     * Null until the browser has connected.
     */
    var mediaController: MediaControllerCompat? = null

    /**
     * Throws while [mediaController] is null.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController!!.transportControls

    /**
     * Declared before mediaBrowser because properties initialize in order; declared after it, the
     * browser would receive an uninitialized callback.
     */
    private val connectionCallback = ConnectionCallback(context)
    val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(context, serviceComponent, connectionCallback, null)
            .apply { connect() }

    companion object {
        /**
         * Volatile, so a write on one thread is seen by reads on other threads.
         */
        @Volatile
        var instance: MusicServiceConnection? = null
    }

    private inner class ConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The browser's sessionToken is only valid while connected, so the controller is built
            // here.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(ControllerCallback())
            }
        }

        override fun onConnectionSuspended() {
            mediaController = null
        }
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // postValue can be called from any thread and delivers on the main thread. Several
            // posts before delivery keep only the last value.
            playbackState.postValue(state ?: PlaybackStateDefaults.DEFAULT_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            nowPlaying.postValue(metadata ?: PlaybackStateDefaults.NOTHING_PLAYING)
        }

        override fun onSessionDestroyed() {
            // A destroyed session is handled like a suspended connection: the controller is
            // cleared, and transportControls throws until the next onConnected.
            connectionCallback.onConnectionSuspended()
        }
    }
}
