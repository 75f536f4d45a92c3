/*
 * Starts the contact-ringtone flow for a model in the constructor's scope. It shares
 * TrackActions.job with the ringtone, notification and alarm actions, so starting any of them
 * cancels the job started before.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetContactRingtoneCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val helper: PermissionRequester,
    private val model: ZedModel,
    private val scope: CoroutineScope
) : suspend (CoroutineScope, FragmentActivity) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope, activity: FragmentActivity) {
        // Cancels the previous job first so only one SetContactRingtoneTask is running from here.
        TrackActions.job?.cancel()
        // The task is a suspend (CoroutineScope) -> Unit, which is why it can be passed directly
        // as the block of launch.
        val task = SetContactRingtoneTask(
            fragmentActivity,
            helper,
            model
        )
        // Launched in the constructor's scope, and stored so the next restart can cancel it.
        TrackActions.job = scope.launch(block = task)
    }
}
