/*
 * Sends the user to this app's details screen in the system settings, through an intent started
 * from the given activity.
 */
package com.google.android.thecore

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied for good.
 */
object PermissionHelper {
    @JvmStatic
    fun openAppSettings(activity: FragmentActivity) {
        // Uri.fromParts yields package:<packageName>, which tells the details screen which app to
        // show.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
