/*
 * A launchable contact-ringtone step: it asks helper for its permissions and passes the launching
 * scope on to SaveRingtoneAction.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PermissionRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Set as a contact's ringtone, behind the contacts and storage permissions of [helper]: granted,
 * the sound is saved and handed to the contact picker; denied, the "Go to Settings" dialog shows.
 */
class SetContactRingtoneTask(
    private val fragmentActivity: FragmentActivity,
    private val helper: PermissionRequester,
    private val model: ZedModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope given to invoke, not a stored one, reaches SaveRingtoneAction, so the action
        // receives the scope of the job that SetContactRingtoneCoroutine launched.
        helper.execute(fragmentActivity, SaveRingtoneAction(model, scope, fragmentActivity), PermissionDeniedHandler(fragmentActivity))
    }
}
