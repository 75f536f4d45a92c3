/*
 * Records ad consent and reports the stored value back, without any network step.
 */
package com.google.android.ad

import androidx.activity.ComponentActivity
import com.google.android.ad.common.AdConsent

/**
 * Asks the ad network's consent service after the user agreed in the app's own dialog. No consent
 * service is linked into this build and no form is shown: the user's agreement is stored as given,
 * and callback hears the result at once.
 */
object AdConsentRequester {
    @JvmStatic
    fun request(activity: ComponentActivity, callback: (Boolean) -> Unit) {
        // The stored flag is written before it is read back, so callback sees the value just
        // saved.
        AdConsent.setConsent(true)
        callback(AdConsent.hasConsent())
    }
}
