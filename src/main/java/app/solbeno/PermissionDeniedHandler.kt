/*
 * Shows a dialog asking the user to grant permissions for any permission result, without
 * inspecting it; the positive button leads to the app settings through OpenSettingsClick.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.PermissionResult

class PermissionDeniedHandler(val fragment: FragmentActivity) : (PermissionResult) -> Unit {

    override fun invoke(it: PermissionResult) {
        // If no activity is found for the fragment, no dialog appears.
        ActivityUtils.getActivity(fragment)?.let { context ->
            MaterialDialog(context).show {
                title(text = "Need your permissions")
                message(text = "App can't work with your permission.\nPlease allow!\nStep: PERMISSIONS->STORAGE\\CONTACT->ON")
                positiveButton(text = "Go to Settings", click = OpenSettingsClick(context))
                negativeButton(res = android.R.string.cancel)
            }
        }
    }

}
