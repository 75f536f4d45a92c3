/*
 * Serves as a dialog click handler that opens a new dialog asking for a playlist name, and hands
 * the entered text to PlaylistNameInput together with the stored model and context.
 */
package app.solbeno

import android.content.Context
import app.solbeno.db.ZedModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input

class NewPlaylistClick(private val context: Context, private val model: ZedModel) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        // The clicked dialog is not reused; a fresh one is built on the stored context.
        val materialDialog = MaterialDialog(context)
        materialDialog.show {
            title(text = "Create new playlist")
            input(hint = "Type a name", callback = PlaylistNameInput(model, context))
            positiveButton(res = android.R.string.ok)
            negativeButton(res = android.R.string.cancel)
        }
    }
}
