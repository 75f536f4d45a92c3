/*
 * Static entry point for Java callers that forwards to InterstitialAds.showAndRun.
 */
package com.google.android.ad.interstitial

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The Java callers' door to [InterstitialAds.showAndRun].
 */
object InterstitialManager {
    @JvmStatic
    fun runAfterAd(manager: InterstitialManager, activity: FragmentActivity, block: suspend (CoroutineScope, FragmentActivity) -> Unit) {
        // A two-argument suspend function is accepted where a suspend receiver lambda is expected,
        // since both have the same function type.
        InterstitialAds.showAndRun(activity, block)
    }
}
