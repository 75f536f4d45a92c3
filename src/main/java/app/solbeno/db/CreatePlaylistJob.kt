/*
 * Creates and stores a playlist with the given name in the repository scope, then hands the
 * created record to the callback on the main thread.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

internal fun createPlaylist(
        name: String,

        callback: (Playlist) -> Unit
) {
    PlaylistRepository.scope.launch {
        val playlist = PlaylistRepository.getRealm().create(
                Playlist::class,
                {
                    this.name = name
                    this.date = System.currentTimeMillis()
                    this.id = System.currentTimeMillis()
                })

        Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(callback, playlist, 1), 1)
    }
}
