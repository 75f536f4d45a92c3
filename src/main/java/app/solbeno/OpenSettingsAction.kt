/*
 * Dialog button callback that opens this app's system settings screen for the stored activity
 * through PermissionHelper.
 */
package app.solbeno

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.thecore.PermissionHelper

internal class OpenSettingsAction(private val activity: FragmentActivity) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        PermissionHelper.openAppSettings(activity)
    }
}
