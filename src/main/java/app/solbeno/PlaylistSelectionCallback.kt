/*
 * Turns the dialog's checked indices back into Playlist objects and adds the model to all of them
 * in PlaylistRepository.scope, with no completion action.
 */
package app.solbeno

import app.solbeno.db.addTracksToPlaylists
import app.solbeno.db.ZedModel
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch

class PlaylistSelectionCallback(private val model: ZedModel, private val tracks: List<Playlist>) : (MaterialDialog, IntArray, List<CharSequence>) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: IntArray, texts: List<CharSequence>) {
        val selected: MutableList<Playlist> = ArrayList()
        // Indices point into the same list the dialog was built from, so [0, 2] picks the first
        // and third playlists.
        index.forEach {
            selected.add(tracks[it])
        }
        PlaylistRepository.scope.launch { addTracksToPlaylists(selected, listOf(model), NoOpAction) }
    }
}
