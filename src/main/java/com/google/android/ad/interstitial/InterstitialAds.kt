/*
 * Interstitial entry points with no ad behind them. load does nothing, and showAndRun only
 * launches the follow-up block in the activity's lifecycle scope.
 */
package com.google.android.ad.interstitial

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The interstitial slot. No ad network is linked into this build, so no ad ever loads: [load]
 * has nothing to fetch and [showAndRun] goes straight on to the follow-up action.
 */
object InterstitialAds {
    @JvmStatic
    @JvmOverloads
    fun load(activity: ComponentActivity, force: Boolean = false) {
    }

    /**
     * Runs block in the activity's scope, at once when called on the main thread.
     */
    @JvmStatic
    fun showAndRun(activity: FragmentActivity, block: suspend CoroutineScope.(FragmentActivity) -> Unit) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch { block(activity) }
    }
}
