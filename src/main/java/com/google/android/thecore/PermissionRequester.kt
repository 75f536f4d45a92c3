/*
 * Wraps the RequestMultiplePermissions contract for a fixed array of permissions. execute works
 * out which permissions are still missing and stores the two callbacks. It then hands control to
 * the rationale function, whose continue action launches the system request for the missing
 * permissions only. The launcher's result picks one stored callback and clears both. Only one
 * request can be pending per instance, because a second execute overwrites the stored callbacks.
 */
package com.google.android.thecore

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The runtime-permission helper: one instance per set of permissions, registered
 * with the activity before it starts. [execute] runs onGranted at once when every permission is
 * held; otherwise the rationale dialog comes first, then the system request.
 */
class PermissionRequester(
    activity: ComponentActivity,
    private val permissions: Array<String>,
    private val rationale: (Boolean, () -> Unit, () -> Unit) -> Unit
) {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: ((PermissionResult) -> Unit)? = null

    /**
     * The launcher is registered in the constructor, so the instance has to be built while the
     * activity is still being created. Registering after the activity reaches STARTED throws.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val denied = result.filterValues { !it }.keys.toList()
        // Both callbacks are copied and cleared before either runs. A callback that calls execute
        // again therefore keeps the callbacks it has just stored. When no execute has set them,
        // nothing runs.
        val granted = onGranted
        val failed = onDenied
        onGranted = null
        onDenied = null
        if (denied.isEmpty()) granted?.invoke() else failed?.invoke(PermissionResult(denied))
    }

    fun execute(activity: FragmentActivity, onGranted: () -> Unit, onDenied: (PermissionResult) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Example: permissions [CAMERA, RECORD_AUDIO] with CAMERA already held give missing
        // [RECORD_AUDIO]. Only that one is asked for and, on cancel, reported.
        if (missing.isEmpty()) return onGranted()
        this.onGranted = onGranted
        this.onDenied = onDenied
        // This is true when the user denied one of the missing permissions before without choosing
        // not to be asked again.
        val showMessage = missing.any { activity.shouldShowRequestPermissionRationale(it) }
        // Continue asks the system; cancel counts as a denial.
        rationale(showMessage, { launcher.launch(missing.toTypedArray()) }, { onDenied(PermissionResult(missing)) })
    }

    companion object {
        /**
         * Opens the system page where the user lets this app modify system settings.
         */
        @JvmStatic
        fun requestWriteSettings(activity: FragmentActivity) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        }
    }
}
