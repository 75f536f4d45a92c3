package com.example.android.uamp

import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.MutableLiveData

/**
 * Player state shared by the app and MusicService (both run in one process).
 */
object PlayerStateHolder {

    /**
     * Lists to play, under the media id that is then passed to playFromMediaId.
     */
    @JvmField
    val mediaLists: MutableMap<String, ArrayList<MediaMetadataCompat>> = HashMap()

    /**
     * The item the player is on; set by MusicService on the main thread.
     */
    @JvmField
    val currentItem: MutableLiveData<MediaMetadataCompat> = MutableLiveData()
}
