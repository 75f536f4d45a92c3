/*
 * Filters hosts for late callbacks, returning them only while their activity is still usable.
 */
package com.google.android.thecore

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The "only while alive" check for late callbacks: an activity that is neither finishing nor
 * destroyed comes back as given, a fragment's such activity while the fragment is added; anything
 * else comes back as null.
 */
object ActivityUtils {
    @JvmStatic
    fun <T : Any> getActivity(host: T): T? {
        // Any host that is not an Activity gives null. For example, an Application context gives
        // null.
        val activity = host as? Activity ?: return null
        return if (activity.isFinishing || activity.isDestroyed) null else host
    }

    /**
     * A Fragment argument selects this overload, as the more specific type. A fragment that is not
     * added, or has no activity, gives null.
     */
    @JvmStatic
    fun getActivity(fragment: Fragment): FragmentActivity? =
        if (fragment.isAdded) fragment.activity?.let { getActivity(it) } else null
}
