/*
 * A dialog button action that removes one model from a playlist on PlaylistRepository's scope,
 * then reports back through RemovedFromPlaylistCallback.
 */
package app.solbeno

import app.solbeno.db.ZedModel
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.removeTracks
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch

class RemoveFromPlaylistAction(private val model: ZedModel,
                           private val playlist: Playlist?,
                           private val callback: ((Int) -> Unit)?) : (MaterialDialog) -> Unit {

    /**
     * The dialog itself goes unused; the removal runs on the repository scope, not on any scope
     * tied to the dialog.
     */
    override fun invoke(dialog: MaterialDialog) {
        // Removes the model from the playlist and then reports code 102. A null playlist throws at
        // the !!.
        PlaylistRepository.scope.launch { removeTracks(playlist!!, listOf(model), RemovedFromPlaylistCallback(callback)) }
    }
}
