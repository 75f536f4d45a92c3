/*
 * Reacts to a permission result by showing a dialog with two buttons: one sends the user to the
 * app's settings, and the other cancels.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.PermissionResult

internal class PermissionDialogAction(private val activity: FragmentActivity) : Function1<PermissionResult, Unit> {
    override fun invoke(it: PermissionResult) {
        // Nothing is shown when ActivityUtils returns no activity. The activity it returns hosts
        // the dialog and is also handed to the settings action.
        ActivityUtils.getActivity(activity)?.let {
            val dialog = MaterialDialog(it)
            dialog.title(text = "Need your permissions")
            dialog.message(text = "App can't work with your permission.\nPlease allow!\nStep: PERMISSIONS->STORAGE->ON")
            dialog.positiveButton(text = "Go to Settings", click = OpenSettingsAction(it))
            dialog.negativeButton(android.R.string.cancel)
            dialog.show()
        }
    }
}
