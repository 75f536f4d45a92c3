/*
 * Adds each given model to each given playlist in the repository scope, then posts the optional
 * callback to the main thread once all updates have run.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch

internal fun addTracksToPlaylists(
        playlists: List<Playlist>,
        models: List<ZedModel>,
        callback: (() -> Unit)?
) {
    PlaylistRepository.scope.launch {

        playlists.forEach { playlist ->
            PlaylistRepository.getRealm().update(playlist, { f: Playlist ->
                models.forEach {
                    // Models already in the playlist are skipped, and a clone is stored rather
                    // than the model passed in.
                    if (!f.tracks.contains(it)) {
                        val clone = it.clone()
                        f.tracks.add(clone)
                    }
                }
            })
        }

        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(callback, 0), 1)
    }
}
