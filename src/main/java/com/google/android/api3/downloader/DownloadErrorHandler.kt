/*
 * Adapts a downloader failure into a TrackDownloadTask outcome.
 */
package com.google.android.api3.downloader

import java.io.IOException

/**
 * The downloader's error handler for a download task: the task reports the failure, naming [url].
 */
class DownloadErrorHandler(private val task: TrackDownloadTask, private val url: String) : (Exception) -> Unit {
    /**
     * The message is prefixed with url, and the cause is kept for its stack trace.
     */
    override fun invoke(e: Exception) = task.finish(IOException("$url: ${e.message}", e))
}
