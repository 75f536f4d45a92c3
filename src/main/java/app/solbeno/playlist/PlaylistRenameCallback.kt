/*
 * Input callback of the rename dialog. It sends the typed text as the new name to
 * RenamePlaylistTask in PlaylistRepository.scope, with a callback that redraws the row at the
 * stored position.
 */
package app.solbeno.playlist

import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.RenamePlaylistTask
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch

class PlaylistRenameCallback constructor(
    private val playlistModel: Playlist,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (MaterialDialog, CharSequence) -> Unit {
    override operator fun invoke(dialog: MaterialDialog, text: CharSequence) {
        val newName = text.toString()
        val callback = AdapterItemChangeCallback(adapter, position)
        // Unlike playlist creation, blank text is not filtered out here.
        PlaylistRepository.scope.launch {
            RenamePlaylistTask(playlistModel, newName, callback)
        }
    }
}
