/*
 * Sets a model as the default alarm sound: a suspend action that passes the model, the permission
 * helper and the stored scope to TrackActions.applyAudio with TYPE_ALARM, and applyAudio cancels
 * any earlier sound job first.
 */
package app.solbeno

import android.media.RingtoneManager
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PermissionRequester
import kotlinx.coroutines.CoroutineScope

class SetAlarmCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val helper: PermissionRequester,
    private val model: ZedModel,
    private val scope: CoroutineScope
) : suspend (CoroutineScope, FragmentActivity) -> Unit {

    /**
     * Ignores both arguments; sets the alarm sound in the constructor's scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope, activity: FragmentActivity) {
        TrackActions.applyAudio(fragmentActivity, helper, model, RingtoneManager.TYPE_ALARM, scope)
    }
}
