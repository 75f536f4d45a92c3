/*
 * Placeholder playback state and metadata that a media connection starts from, before the service
 * reports anything. Each is built once at class load and shared, so every caller gets the same
 * instance.
 */
package com.example.android.uamp

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The states a connection shows before the service has reported any.
 */
object PlaybackStateDefaults {

    /**
     * No playback yet. Compared by reference, so it tells "nothing reported" from a real state.
     */
    @JvmField
    val DEFAULT_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build()

    /**
     * Metadata for no current item. Both keys are present, so reading the duration gives 0 rather
     * than a missing value.
     */
    @JvmField
    val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
            .build()
}
