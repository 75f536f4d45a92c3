/*
 * Handles the name typed into the first-playlist dialog. Blank or whitespace-only text is ignored;
 * any other text becomes a new playlist, and PlaylistFetchCallback then continues for the same
 * model.
 */
package app.solbeno

import android.content.Context
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.afollestad.materialdialogs.MaterialDialog

class PlaylistNameInputCallback(private val model: ZedModel, private val context: Context) : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, charSequence: CharSequence) {
        if (charSequence.isNotBlank()) {
            PlaylistRepository.createPlaylist(charSequence.toString(), PlaylistFetchCallback(model, context))
        }
    }
}
