/*
 * Finishes a download by dismissing the shared HUD. On success it adds the model to downloads in
 * PlaylistRepository.scope and reports through AddedToDownloadsCallback; on any exception it
 * passes -1 to the callback.
 */
package app.solbeno

import app.solbeno.db.ZedModel
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.AddToDownloadsJob
import kotlinx.coroutines.launch

class ModelDownloadCallback(private val model: ZedModel, private val callback: ((Int) -> Unit)?) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        TrackActions.progressHud?.dismiss()
        if (e == null) {
            PlaylistRepository.scope.launch { AddToDownloadsJob(listOf(model), AddedToDownloadsCallback(callback)).run() }
        } else {
            callback?.invoke(-1)
        }
    }
}
