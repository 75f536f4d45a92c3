/*
 * Error handler that makes a save launcher retry with a source built from the URL.
 */
package com.google.android.api3.sounder

/**
 * The downloader's error handler for a save launcher: the launcher opens [url] once more by
 * itself, and reports the error if that fails too.
 */
class LauncherFallbackCallback(private val launcher: (() -> Any?) -> Unit, private val url: String) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // Hands the launcher a SoundUriResolver for url in place of a stream source. e is not
        // passed on.
        launcher(SoundUriResolver(url))
    }
}
