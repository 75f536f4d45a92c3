/*
 * Hands out the private SharedPreferences file named "rating", looked up from CoreApp's context on
 * every read.
 */
package com.rating

import android.content.Context
import android.content.SharedPreferences
import com.google.android.thecore.CoreApp

/**
 * Where the rating prompt keeps its counters.
 */
object RatingPreferences {
    @JvmStatic
    val preferences: SharedPreferences
        get() = CoreApp.context().getSharedPreferences("rating", Context.MODE_PRIVATE)
}
