/*
 * Keeps the view model's mediaState in step with the connection: each change pairs the new value
 * with the other source's current value.
 */
package com.example.android.uamp.forapp

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Observes the connection for the view model: kind 0 its playback state, kind 1 its metadata.
 * Either change sets mediaState to the pair (playback state, metadata).
 */
class Observer(private val viewModel: MediaBrowserViewModel, private val kind: Int) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(value: Any?) {
        val connection = viewModel.musicServiceConnection
        viewModel.mediaState.value = when (kind) {
            // The changed value comes from the observed LiveData, and the other half is read from
            // the connection at that moment. Any kind other than 0 is treated as metadata.
            0 -> Pair(value as PlaybackStateCompat, connection.nowPlaying.value)
            else -> Pair(connection.playbackState.value, value as MediaMetadataCompat)
        }
    }
}
