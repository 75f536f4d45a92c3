/*
 * Stores a single ad-consent flag in private shared preferences.
 */
package com.google.android.ad.common

import android.content.Context
import com.google.android.thecore.CoreApp

/**
 * The user's ad consent, kept in the app's preferences so it is asked for once.
 */
object AdConsent {
    /**
     * A getter, so the preferences are looked up on every access through the application context.
     */
    private val preferences get() = CoreApp.context().getSharedPreferences("ad_consent", Context.MODE_PRIVATE)

    /**
     * Gives false until setConsent has stored a value.
     */
    @JvmStatic
    fun hasConsent(): Boolean = preferences.getBoolean("consent", false)

    @JvmStatic
    fun setConsent(consent: Boolean) {
        // apply() writes asynchronously, but hasConsent reads the in-memory preferences and sees
        // the new value at once.
        preferences.edit().putBoolean("consent", consent).apply()
    }
}
