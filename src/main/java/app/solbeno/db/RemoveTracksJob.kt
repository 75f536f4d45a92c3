/*
 * Unlinks the given models from a playlist's tracks in the repository scope, leaving the track
 * records stored, then passes the updated playlist to the callback on the main thread.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

internal fun removeTracks(
        playlist: Playlist, models: List<ZedModel>, callback: (Playlist) -> Unit
) {
    PlaylistRepository.scope.launch {

        val updatedPlaylist = PlaylistRepository.getRealm().update(playlist, { f: Playlist ->

            f.tracks.removeAll(models)

        })
        Handler(Looper.getMainLooper()).postDelayed(CallbackRunnable(callback, updatedPlaylist, 2), 1)
    }
}
