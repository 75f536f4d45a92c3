/*
 * Runs in a coroutine to ensure the app may modify system settings before a sound is set as
 * default. If that access is missing, it opens the system request and polls every 100 ms until
 * access is granted. It then asks the user to confirm continuing with the chosen audio. Only after
 * that does it hand SetDefaultSoundAction and PermissionDialogAction to the permission requester.
 * Each wait checks the scope and returns quietly once the scope is no longer active.
 */
package app.solbeno

import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PermissionRequester
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WriteSettingsCheckCoroutine(
    private val fragmentActivity: FragmentActivity,
    private val zedModel: ZedModel,
    private val helper: PermissionRequester,
    private val soundType: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Assigned at the start of invoke and read by waitForWriteSettings, so that method depends on
     * invoke having run first.
     */
    private lateinit var scope: CoroutineScope

    override suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope
        var permissionRequested = false
        // Below Android 6.0 there is no canWrite check, so no request or confirmation happens
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(fragmentActivity)) {
                PermissionRequester.requestWriteSettings(fragmentActivity)
                permissionRequested = true
            }
        }
        // The wait has no time limit and ends only when access is granted or the scope stops.
        if (!waitForWriteSettings()) return
        // The confirmation appears only after the user was sent to the system settings screen.
        if (permissionRequested) {
            // -1 while the dialog is open, 1 when the user cancelled
            var userChoice = -1
            MaterialDialog(fragmentActivity).show {
                title(text = "Continue")
                message(text = "Audio: ${zedModel.title}\nDo you want to continue?")
                positiveButton(text = "Continue") {
                    userChoice = 0
                }
                negativeButton(android.R.string.cancel) {
                    userChoice = 1
                }
                cancelable(false)
            }
            // Polls the flag that the button clicks set, checking for cancellation every 100 ms.
            while (userChoice == -1) {
                delay(100)
                if (!scope.isActive) return
            }
            // Cancel stops the flow here, and the scope is checked again in case it stopped right
            // after a button press.
            if (userChoice == 1 || !scope.isActive) {
                return
            }
        }
        // The permission requester receives the action that sets the default sound and the action
        // that explains a denied permission.
        helper.execute(
            fragmentActivity,
            SetDefaultSoundAction(zedModel, scope, fragmentActivity, soundType),
            PermissionDialogAction(fragmentActivity)
        )
    }

    // Returns false when the scope stopped while waiting for the permission.
    private suspend fun waitForWriteSettings(): Boolean {
        while (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && !Settings.System.canWrite(fragmentActivity)) {
            delay(100)
            if (!scope.isActive) return false
        }
        return true
    }
}
