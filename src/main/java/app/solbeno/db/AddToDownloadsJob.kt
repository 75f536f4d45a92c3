/*
 * Fetches or creates the Downloads playlist, id -1990, then runs updatePlaylist on it in the
 * repository scope.
 */
package app.solbeno.db

import kotlinx.coroutines.launch

class AddToDownloadsJob(
    val tracks: List<ZedModel>,
    val callback: (Playlist) -> Unit
) {
    fun run() {
        val downloads = PlaylistRepository.getOrCreatePlaylist(-1990, "Downloads")
        PlaylistRepository.scope.launch { updatePlaylist(downloads, tracks, callback) }
    }
}
