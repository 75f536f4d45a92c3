package com.google.android.thecore

import android.content.Context
import app.welrevan.horrorringtones.Application

/**
 * The app's context, for code that has none at hand. It is the manifest's application, which
 * sets [Application.instance] in onCreate.
 */
object CoreApp {
    @JvmStatic
    fun context(): Context = Application.instance
}
