package app.solbeno

import android.content.Context
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import kotlinx.coroutines.launch

class PlaylistCreatedCallback(private val model: ZedModel, private val context: Context) : (Playlist) -> Unit {

    /**
     * The created playlist is loaded again by its id and handed to the fetch callback for this
     * model and context.
     */
    override fun invoke(playlist: Playlist) {
        // Starts the playlist task in the repository's coroutine scope
        PlaylistRepository.scope.launch {
            PlaylistByIdTask(playlist.id, PlaylistFetchCallback(model, context))
        }
    }
}
