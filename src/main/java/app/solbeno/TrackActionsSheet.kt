/*
 * Builds and shows a bottom sheet of track actions: alarm, notification, ringtone, contact
 * ringtone, add to playlist and save, plus a delete entry only when a playlist is given. Each
 * entry carries only a menu id. Every click goes to one ItemActionClickListener, which receives
 * the model, both permission requesters, the scope, both fragments, the callback and the playlist.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.ZedModel
import app.solbeno.db.Playlist
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.thecore.DrawableHelper
import com.google.android.thecore.PermissionRequester
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.trackActionsSheet(fragment: FragmentActivity,
                                             playlist: Playlist?,
                                             model: ZedModel,
                                             actionHandler: PermissionRequester,
                                             scope: CoroutineScope,
                                             deleteHandler: PermissionRequester,
                                             secondFragment: FragmentActivity,
                                             callback: ((Int) -> Unit)?) {
    with(BottomSheet.Builder(fragment)) {
        title("What would you like to do?")

        // Each !! throws if getDrawable returns null for the drawable id.
        sheet(R.id.action_alarm, DrawableHelper.getDrawable(R.drawable.ic_alarm)!!, "Set Alarm Sound")
        sheet(R.id.action_notification, DrawableHelper.getDrawable(R.drawable.ic_noti)!!, "Set Notification")
        sheet(R.id.action_ringtone, DrawableHelper.getDrawable(R.drawable.ic_ringtone)!!, "Set Ringtone")
        sheet(R.id.action_contact, DrawableHelper.getDrawable(R.drawable.ic_contact)!!, "Set Contact Ringtone")
        sheet(R.id.action_add_to_pl, DrawableHelper.getDrawable(R.drawable.ic_playlist)!!, "Add to Playlist")
        sheet(R.id.action_save, DrawableHelper.getDrawable(R.drawable.ic_disc)!!, "Save to Downloads")
        // The delete entry comes last and names the playlist, for example Delete from "Night".
        playlist?.let {
            sheet(R.id.action_delete, DrawableHelper.getDrawable(R.drawable.ic_trash)!!, "Delete from \"${playlist.name}\"")
        }
        // This single listener handles every entry, and the ids passed to sheet are the only thing
        // that tells the entries apart.
        listener(ItemActionClickListener(fragment, model, actionHandler, scope, deleteHandler, secondFragment, callback, playlist))
    }.show()
}
