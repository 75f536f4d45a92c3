/*
 * Success handler that gives a save launcher the reply's stream.
 */
package com.google.android.api3.sounder

import okhttp3.ResponseBody

/**
 * The downloader's success handler for a save launcher: the launcher saves the reply's stream.
 */
class LauncherResultCallback(private val launcher: (() -> Any?) -> Unit) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        // The stream is opened only when the launcher calls the source.
        launcher { body.byteStream() }
    }
}
