/*
 * Opens the playlist picker for one model as a suspend step: invoke builds a PlaylistPickerDialog
 * from the constructor's model and activity, then hands it to PlaylistQueryTask with false.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.PlaylistQueryTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddToPlaylistCoroutine(
    private val model: ZedModel,
    private val fragmentActivity: FragmentActivity
) : suspend (CoroutineScope, FragmentActivity) -> Unit {

    /**
     * Both arguments go unused; the activity given to the constructor is used instead of fa.
     */
    override suspend fun invoke(scope: CoroutineScope, fa: FragmentActivity) {
        val callback = PlaylistPickerDialog(model, fragmentActivity)
        // Runs on PlaylistRepository.scope, so cancelling the scope passed to invoke doesn't stop
        // the sync.
        PlaylistRepository.scope.launch { PlaylistQueryTask(false, callback) }
    }
}
