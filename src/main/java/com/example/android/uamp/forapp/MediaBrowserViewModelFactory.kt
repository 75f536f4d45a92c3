/*
 * Lets ViewModelProvider build MediaBrowserViewModel instances that all share one
 * MusicServiceConnection.
 */
package com.example.android.uamp.forapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.android.uamp.MusicServiceConnection

/**
 * Builds [MediaBrowserViewModel]s on the given connection.
 */
class MediaBrowserViewModelFactory(private val musicServiceConnection: MusicServiceConnection) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: every request gets a new MediaBrowserViewModel on the same
        // connection.
        return MediaBrowserViewModel(musicServiceConnection) as T
    }
}
