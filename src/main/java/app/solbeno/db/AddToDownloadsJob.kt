package app.solbeno.db

import kotlinx.coroutines.launch

class AddToDownloadsJob(
    val tracks: List<ZedModel>,
    val callback: (Boolean) -> Unit
) {
    fun run() {
        val downloads = PlaylistRepository.getOrCreatePlaylist(-1990, "Downloads")
        // The update runs as a separate job on the repository scope.
        PlaylistRepository.scope.launch { PlaylistUpdateJob(downloads, tracks, callback).run() }
    }
}
