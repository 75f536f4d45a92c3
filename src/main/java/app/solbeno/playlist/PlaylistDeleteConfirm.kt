/*
 * Positive-button action of the delete dialog. It builds the row-removal callback for this
 * playlist and adapter, then starts the deletion in a coroutine, so the click returns without
 * waiting for it.
 */
package app.solbeno.playlist

import app.solbeno.db.deletePlaylist
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch

class PlaylistDeleteConfirm constructor(private val playlistModel: Playlist, private val adapter: BaseQuickAdapter<*, *>)
    : (MaterialDialog) -> Unit {
    override operator fun invoke(it: MaterialDialog) {
        val onDeleted = RemovePlaylistRowAction(adapter, playlistModel)
        // Deletion runs in PlaylistRepository.scope; RemovePlaylistRowAction then updates the
        // adapter.
        PlaylistRepository.scope.launch {
            deletePlaylist(playlistModel, onDeleted)
        }
    }
}
