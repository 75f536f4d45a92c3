/*
 * Resolves drawable resources through the application context.
 */
package com.google.android.thecore

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Drawables from the app's resources, for code without a context at hand.
 */
object DrawableHelper {
    /**
     * Themed attributes resolve against the application's theme, not an activity's.
     */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(CoreApp.context(), id)
}
