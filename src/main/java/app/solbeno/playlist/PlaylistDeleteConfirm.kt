package app.solbeno.playlist

import app.solbeno.db.DeletePlaylistJob
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class PlaylistDeleteConfirm constructor(private val playlistModel: Playlist, private val adapter: BaseQuickAdapter<*, *>)
    : (MaterialDialog) -> Unit {
    override operator fun invoke(it: MaterialDialog) {
        val onDeleted = PlaylistRefreshAction(adapter, playlistModel)
        // Deletion runs in PlaylistRepository.scope; PlaylistRefreshAction then updates the
        // adapter.
        com.google.android.play.core.integrity.p.y(
            PlaylistRepository.scope, null,
            DeletePlaylistJob(playlistModel, onDeleted, null), 3
        )
    }
}
