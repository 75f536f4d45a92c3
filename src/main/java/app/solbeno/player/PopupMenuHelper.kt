/*
 * Builds a two-entry PopupMenu for one model and turns the choice into an int code. Close answers
 * at once. Favorite first asks the repository whether the model is a favourite, then answers 202
 * only after the add or the remove finishes.
 */
package app.solbeno.player

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel

/**
 * The now-playing item's "more" menu. Each entry's id is the code passed to the result callback.
 */
object PopupMenuHelper {

    /**
     * Shows the menu on [anchor]. "Favorite" adds [model] to the favourites, or removes it when it
     * is there, then answers 202; "Close" answers 201. [onDismiss] runs when the menu closes.
     */
    fun show(context: Context, anchor: View, model: ZedModel, onResult: (Int) -> Unit, onDismiss: () -> Unit) {
        val popup = PopupMenu(context, anchor)
        popup.menu.add(0, 202, 0, R.string.favorite)
        popup.menu.add(0, 201, 1, R.string.close)
        // Returning true marks every click as handled. For Favorite, onResult runs later from the
        // repository callbacks, not inside this listener.
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == 202) {
                PlaylistRepository.checkFavorite(model) { fav ->
                    if (fav) PlaylistRepository.removeFavorites(listOf(model)) { onResult(202) }
                    else PlaylistRepository.addToFavorites(listOf(model)) { onResult(202) }
                }
            } else {
                onResult(item.itemId)
            }
            true
        }
        popup.setOnDismissListener { onDismiss() }
        popup.show()
    }
}
