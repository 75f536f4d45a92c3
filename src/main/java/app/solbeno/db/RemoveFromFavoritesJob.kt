/*
 * Removes models from the favorites playlist inside a coroutine on the repository scope, creating
 * that playlist first if needed.
 */
package app.solbeno.db

import kotlinx.coroutines.launch

/**
 * Returns at once, and callback is handed on to removeTracks.
 */
internal fun removeFromFavorites(
        models: List<ZedModel>,
        callback: (Playlist) -> Unit
) {
    PlaylistRepository.scope.launch {

        // Fixed id -1991 identifies the favorites playlist across calls.
        val favoritePlaylist = PlaylistRepository.getOrCreatePlaylist(-1991, "My Favorites")

        removeTracks(favoritePlaylist, models, callback)
    }
}
