/*
 * Stamps a playlist with the stored id and name, and the current time as its date.
 */
package app.solbeno.db

class NewPlaylistAction(val id: Long, val name: String) : (Playlist) -> Unit {
    override fun invoke(playlist: Playlist) {
        playlist.id = id
        playlist.name = name
        playlist.date = System.currentTimeMillis()
    }
}
