/*
 * Returns its argument as an Activity only while that activity is still alive; anything else,
 * including null or a non-Activity, gives null.
 */
package com.google.android.thecore

import android.app.Activity

/**
 * Finds the activity to work on.
 */
object ThreadHelper {

    /**
     * [target] when it is an activity that is neither finishing nor destroyed, else null.
     */
    @JvmStatic
    fun getDesiredActivity(target: Any?): Activity? {
        val activity = target as? Activity ?: return null
        return if (activity.isFinishing || activity.isDestroyed) null else activity
    }
}
