/*
 * Reports the result of setting a ringtone. It dismisses and clears the shared HUD, then shows a
 * toast only if the fragment resolves to an activity: the display name on success, or "Nothing
 * changed" when the name is null or an exception arrived.
 */
package app.solbeno

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.thecore.ActivityUtils

class RingtoneSetResultToast(private val fragment: FragmentActivity) : (Any?, Exception?) -> Unit {
    override fun invoke(displayName: Any?, e: Exception?) {
        TrackActions.progressHud?.dismiss()
        TrackActions.progressHud = null

        ActivityUtils.getActivity(fragment)?.let { context ->
            if (displayName != null && e == null) {
                Toast.makeText(context, "DONE: set ringtone for \n$displayName\n", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "Nothing changed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
