/*
 * Runs after a playlist is created. It launches in the repository scope and constructs a
 * PlaylistQueryTask with false and a PlaylistPickerDialog for the model; the playlist argument is
 * ignored, even when it is null.
 */
package app.solbeno

import android.content.Context
import app.solbeno.db.PlaylistQueryTask
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import kotlinx.coroutines.launch

class PlaylistFetchCallback(private val model: ZedModel, private val context: Context) : (Playlist?) -> Unit {
    override fun invoke(playlist: Playlist?) {
        PlaylistRepository.scope.launch { PlaylistQueryTask(false, PlaylistPickerDialog(model, context)) }
    }
}
