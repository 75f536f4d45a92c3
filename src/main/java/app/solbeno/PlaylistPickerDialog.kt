/*
 * Lets the user choose playlists for a track. When there are playlists, it shows a multi-choice
 * dialog of their names; when the list is null or empty, it shows an input dialog for creating the
 * first one. Choices go to PlaylistSelectionCallback, a typed name to PlaylistNameInputCallback,
 * and the New Playlist button to NewPlaylistClick, each given the same model and context.
 */
package app.solbeno

import android.content.Context
import app.solbeno.db.ZedModel
import app.solbeno.db.Playlist
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsMultiChoice

class PlaylistPickerDialog(
        private val model: ZedModel,
        private val context: Context
) : (List<Playlist>?) -> Unit {
    override fun invoke(playlists: List<Playlist>?) {
        val track = model
        if (playlists != null && playlists.isNotEmpty()) {
            val listItems: MutableList<String> = ArrayList()
            playlists.map(Playlist::name).forEach(listItems::add)
            val pos: MutableList<Int> = ArrayList()
            // pos lines up with listItems because both walk playlists in the same order; if only
            // the third playlist's tracks contain the model, pos is [2].
            playlists.forEachIndexed { index, playlist ->
                if (playlist.tracks.indexOf(track) >= 0) {
                    pos.add(index)
                }
            }
            MaterialDialog(context).title(text = "Select where to add").show {
                // Playlists that already hold the track start selected and cannot be changed
                listItemsMultiChoice(
                        items = listItems,
                        disabledIndices = pos.toIntArray(),
                        initialSelection = pos.toIntArray(),
                        selection = PlaylistSelectionCallback(track, playlists)
                )
                positiveButton(res = android.R.string.ok)
                negativeButton(res = android.R.string.cancel)
                neutralButton(text = "New Playlist", click = NewPlaylistClick(this@PlaylistPickerDialog.context, track))
            }
        } else {
            // Reached when playlists is null or empty, so there is no list to choose from.
            MaterialDialog(context).title(text = "Create your first playlist").show {
                input(
                        hint = "You need an playlist to add what you want into",
                        callback = PlaylistNameInputCallback(track, this@PlaylistPickerDialog.context)
                )
                positiveButton(res = android.R.string.ok)
                negativeButton(res = android.R.string.cancel)
            }
        }
    }
}
