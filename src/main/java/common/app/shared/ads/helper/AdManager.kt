/*
 * A Kotlin object whose loadAd and showAd take an activity and a placement and return without
 * doing anything.
 */
package common.app.shared.ads.helper

import android.app.Activity

/**
 * Ad helper of the wallpaper screens (ads aren't rebuilt here): nothing ever fills, so showing is a
 * no-op and the screen goes straight on.
 */
object AdManager {
    fun loadAd(activity: Activity, placement: String) {
    }

    fun showAd(activity: Activity, placement: String) {
    }
}
