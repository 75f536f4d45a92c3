/*
 * Dialog button handler that opens this app's settings screen for the stored activity through
 * PermissionHelper and ignores the clicked dialog.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.PermissionHelper

class OpenSettingsClick(val fragment: FragmentActivity) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        PermissionHelper.openAppSettings(fragment)
    }
}
