/*
 * A no-argument function object that holds an adapter and a playlist, so the row step can be
 * handed on and run later. invoke passes the playlist to the adapter's e.
 */
package app.solbeno.playlist

import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class RemovePlaylistRowAction constructor(private val adapter: BaseQuickAdapter<*, *>, private val playlistModel: Playlist)
    : Function0<Unit> {
    /**
     * Called after deletion; the adapter must be a PlaylistsAdapter or the cast throws.
     */
    override operator fun invoke() {
        (adapter as PlaylistsAdapter).e(playlistModel)
    }
}
