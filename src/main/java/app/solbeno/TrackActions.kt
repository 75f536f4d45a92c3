/*
 * Shared helpers and state for the track rows and their actions. Two singleton fields coordinate
 * work across screens: progressHud holds the one HUD, and job holds the one sound-setting
 * coroutine, which applyAudio and SetContactRingtoneCoroutine both cancel before they replace it.
 * updateAdapter and showActionsSheet both check that the fragment still has an activity before
 * touching the UI, and the work of the sheet runs in that activity's lifecycleScope.
 */
package app.solbeno

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.PermissionRequester
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The track rows' helpers: the heart of a row, filling a list from a playlist, the track actions,
 * and the one progress HUD the actions show.
 */
object TrackActions {
    /**
     * The progress HUD on screen, if any; whoever shows a new one dismisses this first.
     */
    var progressHud: KProgressHUD? = null

    /**
     * The sound job running (set as ringtone, notification, alarm or contact ringtone); a new one
     * cancels it first.
     */
    var job: Job? = null

    /**
     * Draws the heart of [model] into [view]: filled when it is one of the favourites.
     */
    fun showFavoriteIcon(model: ZedModel, view: ImageView) {
        // The lookup is left to PlaylistRepository.checkFavorite, which reports to a
        // FavoriteIconUpdater bound to view.
        PlaylistRepository.checkFavorite(model, FavoriteIconUpdater(view))
    }

    /**
     * Puts the tracks of [playlist] into [adapter] and runs [onLoaded]; with no playlist, or once
     * the fragment has left its activity, the rows stay and [onMissing] runs. The two permission
     * helpers are those the rows' actions go through; filling needs neither.
     */
    fun updateAdapter(
        fragment: Fragment, storage: PermissionRequester?, contacts: PermissionRequester?, playlist: Playlist?,
        adapter: BaseQuickAdapter<ZedModel, *>?, onLoaded: () -> Unit, onMissing: () -> Unit
    ) {
        // Example: with a non-null playlist but a detached fragment, the method returns
        // onMissing() without touching the adapter.
        if (playlist == null || ActivityUtils.getActivity(fragment) == null) return onMissing()
        // A null adapter skips the update, but onLoaded still runs.
        adapter?.setList(playlist.tracks)
        onLoaded()
    }

    /**
     * The actions of [model] (from [playlist] when it is given), behind the storage and contacts
     * permissions; [onResult] gets the outcome, 102 when the track was deleted. The sheet opens
     * only while the fragment is in its activity; its jobs run in the activity's scope.
     */
    fun showActionsSheet(
        fragment: Fragment, storage: PermissionRequester, contacts: PermissionRequester, model: ZedModel,
        playlist: Playlist?, onResult: (Int) -> Unit
    ) {
        val activity = ActivityUtils.getActivity(fragment) ?: return
        // The activity's lifecycleScope is both where the sheet runs and the scope its jobs
        // receive, so those jobs end with the activity.
        activity.lifecycleScope.launch {
            trackActionsSheet(activity, playlist, model, storage, activity.lifecycleScope, contacts, activity, onResult)
        }
    }

    /**
     * Sets [model] as the default sound of [type] (RingtoneManager's TYPE_RINGTONE, TYPE_NOTIFICATION
     * or TYPE_ALARM) in [scope], once the app may write the system settings.
     */
    fun applyAudio(activity: FragmentActivity, helper: PermissionRequester, model: ZedModel, type: Int, scope: CoroutineScope) {
        job?.cancel()
        // Cancelling before replacing leaves only the newest job referenced; the new job's own
        // scope is what WriteSettingsCheckCoroutine receives.
        job = scope.launch { WriteSettingsCheckCoroutine(activity, model, helper, type).invoke(this) }
    }
}
