/*
 * Gives static access to the application context and this app's own package details.
 */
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

    /**
     * Name, id and version of this app, as installed.
     */
    @JvmStatic
    fun appInfo(): AppInfo = AppInfo(context())

    /**
     * Each call reads fresh values from the package manager. Nothing is cached.
     */
    class AppInfo(private val context: Context) {
        fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

        fun appId(): String = context.packageName

        // versionName may be null when the manifest sets none.
        fun versionName(): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
