/*
 * Takes the name typed into the playlist dialog and asks PlaylistRepository to create a playlist
 * with it, with PlaylistCreatedCallback as the follow-up.
 */
package app.solbeno

import android.content.Context
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.afollestad.materialdialogs.MaterialDialog

class PlaylistNameInput(private val model: ZedModel, private val context: Context) : (MaterialDialog, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, inputText: CharSequence) {
        // Blank or whitespace-only input is dropped without any feedback.
        if (!inputText.isBlank()) {
            val newPlaylist = inputText.toString()
            PlaylistRepository.createPlaylist(newPlaylist, PlaylistCreatedCallback(model, context))
        }
    }
}
