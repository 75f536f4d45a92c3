package app.solbeno

import android.content.Context
import app.solbeno.db.ZedModel
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.assetpacks.r1

class NewPlaylistClick(private val context: Context, private val model: ZedModel) : (MaterialDialog) -> Unit {

    /**
     * The clicked dialog is ignored; a fresh dialog opens on the stored context.
     */
    override fun invoke(it: MaterialDialog) {
        val materialDialog = MaterialDialog(context)
        materialDialog.show {
            f("Create new playlist")
            // The entered text goes to PlaylistNameInput, which creates the playlist tied to this
            // model.
            r1.I(this, "Type a name", null, 0, PlaylistNameInput(model, context), 254)
            d(res = android.R.string.ok)
            c(res = android.R.string.cancel)
        }
    }
}
