/*
 * Deletes a playlist and its track records in the repository scope, then posts the optional
 * callback to the main thread.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

internal fun deletePlaylist(
        playlist: Playlist,
        callback: (() -> Unit)?
) {
    PlaylistRepository.scope.launch {

        PlaylistRepository.getRealm().update(playlist, { f: Playlist ->
            f.tracks.deleteAllFromRealm()
            f.deleteFromRealm()
        })

        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(callback, 1), 1)
    }
}
