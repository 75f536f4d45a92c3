/*
 * Appends the models not already present to one playlist in the repository scope, then passes the
 * playlist returned by update to the callback on the main thread.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

internal fun updatePlaylist(
        playlist: Playlist, models: List<ZedModel>,
        callback: (Playlist) -> Unit
) {
    PlaylistRepository.scope.launch {

        // The lambda parameter shadows the outer playlist, so changes go to the object that update
        // supplies.
        val updatedPlaylist = PlaylistRepository.getRealm().update(playlist, { playlist: Playlist ->


            models.forEach {

                if (!playlist.tracks.contains(it)) {
                    val clone = it.clone()
                    playlist.tracks.add(clone)
                }
            }
        })
        Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(callback, updatedPlaylist, 0), 1)
    }
}
