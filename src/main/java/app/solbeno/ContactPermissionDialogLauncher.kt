/*
 * Shows a permission explanation dialog for contact ringtones that the user cannot dismiss. Its
 * Continue and Cancel buttons are routed through the handler classes to the caller's two
 * callbacks.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.ActivityUtils

class ContactPermissionDialogLauncher(private val activity: FragmentActivity) :
    (Boolean, () -> Unit, () -> Unit) -> Unit {

    /**
     * The dialog is shown the same way whatever showMessage holds, because the flag is never read.
     */
    override fun invoke(showMessage: Boolean, okCallback: () -> Unit, cancel: () -> Unit) {
        // When ActivityUtils yields null, no dialog appears and neither callback ever runs.
        ActivityUtils.getActivity(activity)?.let { nonNullActivity ->
            MaterialDialog(nonNullActivity).show {
                title(text = "Permission")
                message(text = "To set Contact-Ringtones, app needs to write data into external storage and read your contact.\nPlease ALLOW on next screen!")
                positiveButton(text = "Continue", click = ContactPermissionOkHandler(okCallback))
                negativeButton(android.R.string.cancel, null, click = ContactPermissionCancelHandler(cancel))
                // Back presses and outside touches can't close the dialog, so one of the two
                // buttons must be chosen.
                cancelable(false)
            }
        }
    }
}
