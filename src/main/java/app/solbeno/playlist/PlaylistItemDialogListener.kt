/*
 * Handles a choice in the playlist bottom sheet: index 0 opens a rename dialog and every other
 * index opens a delete confirmation. Each dialog passes the playlist, the adapter and the row
 * position to the callback that does the work.
 */
package app.solbeno.playlist

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.Playlist
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.input.input

class PlaylistItemDialogListener constructor(
    private val context: FragmentActivity,
    private val model: Playlist,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == 0) {
            // Rename

            MaterialDialog(context).show {
                title(text = "Rename")
                // The field is prefilled with the current name, and the typed text goes to
                // PlaylistRenameCallback, which redraws this row afterwards.
                input(prefill = model.name, callback = PlaylistRenameCallback(model, adapter, position))
                cancelOnTouchOutside(false)
                positiveButton(android.R.string.ok)
                negativeButton(android.R.string.cancel)
            }
        } else {
            // Delete

            MaterialDialog(context).show {
                title(text = "DELETE")
                message(text = "Are you sure to delete: \"${model.name}\"?")
                // Only the Delete button acts; cancel just closes the dialog.
                positiveButton(text = "Delete", click = PlaylistDeleteConfirm(model, adapter))
                negativeButton(android.R.string.cancel)
            }
        }
    }
}
