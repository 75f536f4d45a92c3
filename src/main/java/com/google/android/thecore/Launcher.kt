/*
 * Opens store pages and other URIs in external apps, falling back when no app can handle them.
 */
package com.google.android.thecore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens pages outside the app: the store page of an app, or a web page.
 */
object Launcher {

    /**
     * The store app's page of [packageName]; with no store app, its web page. [onMissing] runs when
     * neither opens.
     */
    @JvmStatic
    fun openStorePage(context: Context, packageName: String, onMissing: (() -> Unit)?) {
        try {
            // The market scheme opens an installed store app. When none handles it, the web page
            // is tried next.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // onMissing runs only if the web page cannot be opened either.
            openUri(context, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"), onMissing)
        }
    }

    /**
     * [uri] in the app that views it (a browser for web pages); [onMissing] runs when there is none.
     */
    @JvmStatic
    @JvmOverloads
    fun openUri(context: Context, uri: Uri, onMissing: (() -> Unit)? = null) {
        try {
            // Other exceptions, such as a SecurityException, are not caught and reach the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // With onMissing null, a URI that no app can open is ignored silently.
            onMissing?.invoke()
        }
    }
}
