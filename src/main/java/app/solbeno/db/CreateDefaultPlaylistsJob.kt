package app.solbeno.db

/**
 * Make sure that the default playlists exist.
 */
class CreateDefaultPlaylistsJob {
    /**
     * Fixed negative ids mark the built-in playlists. Other jobs look them up by these same ids.
     */
    fun run() {
        PlaylistRepository.getRealm() // Just open the connection.. don't do anything with it yet.
        // Generate favs 'em up if it don't exist
        PlaylistRepository.getOrCreatePlaylist(-1991, "My Favorites")
        PlaylistRepository.getOrCreatePlaylist(-1990, "Downloads")
        PlaylistRepository.getOrCreatePlaylist(-1992, "Recently Played")
    }
}
