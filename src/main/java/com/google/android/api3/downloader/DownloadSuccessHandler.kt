/*
 * Adapts a downloader success into TrackDownloadTask.save.
 */
package com.google.android.api3.downloader

import okhttp3.ResponseBody

/**
 * The downloader's success handler for a download task: the task saves the reply.
 */
class DownloadSuccessHandler(private val task: TrackDownloadTask) : (ResponseBody) -> Unit {
    /**
     * Runs on the OkHttp thread, so saving happens off the main thread.
     */
    override fun invoke(body: ResponseBody) = task.save(body)
}
