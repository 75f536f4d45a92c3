/*
 * Works like the downloads job, but targets the favorites playlist, id -1991, which is fetched or
 * created before the coroutine launches.
 */
package app.solbeno.db

import kotlinx.coroutines.launch

/**
 * @see PlaylistRepository.addToFavorites
 */
class AddToFavoritesJob(
    val tracks: List<ZedModel>,
    val callback: (Playlist) -> Unit
) {
    fun run() {
        val favorites = PlaylistRepository.getOrCreatePlaylist(-1991, "My Favorites")
        PlaylistRepository.scope.launch { updatePlaylist(favorites, tracks, callback) }
    }
}
