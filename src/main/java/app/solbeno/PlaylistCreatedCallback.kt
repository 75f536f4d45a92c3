package app.solbeno

import android.content.Context
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistLoadTask
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.google.android.play.core.integrity.p

class PlaylistCreatedCallback(private val model: ZedModel, private val context: Context) : (Playlist) -> Unit {

    /**
     * The created playlist itself is not read; only a load task for this model and context is
     * started.
     */
    override fun invoke(playlist: Playlist) {
        // Starts the playlist task in the repository's coroutine scope
        p.y(
            PlaylistRepository.scope,
            null,
            PlaylistLoadTask(false, PlaylistFetchCallback(model, context), null),
            3
        )
    }
}
