/*
 * Hands out view model factories that all share one MusicServiceConnection for the whole process.
 * The connection is created lazily on first request and reused after that.
 */
package com.example.android.uamp.forapp

import android.content.ComponentName
import android.content.Context
import com.example.android.uamp.MusicService
import com.example.android.uamp.MusicServiceConnection

public object ConnectionProvider {

    @JvmStatic
    public fun getConnection(context: Context): MediaBrowserViewModelFactory {
        // The application context is kept instead of the caller's, so the long-lived shared
        // connection holds no activity.
        val appContext = context.applicationContext
        val serviceComponent = ComponentName(appContext, MusicService::class.java)
        // Shared connection, created once under the companion's lock.
        val connection = MusicServiceConnection.instance ?: synchronized(MusicServiceConnection) {
            MusicServiceConnection.instance
                    ?: MusicServiceConnection(appContext, serviceComponent).also { MusicServiceConnection.instance = it }
        }
        // A new factory is made on each call, but each one wraps the same connection.
        return MediaBrowserViewModelFactory(connection)
    }
}
