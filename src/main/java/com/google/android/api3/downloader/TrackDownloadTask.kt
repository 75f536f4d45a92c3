/*
 * Writes a downloaded body to a temporary ".part" file, then renames it into DownloadCache under
 * the model id. findFile therefore never sees a partial file. Progress and the final outcome are
 * posted to the main looper, and the outcome arrives once, through finish, from either save or a
 * DownloadErrorHandler.
 */
package com.google.android.api3.downloader

import android.content.Context
import android.os.Handler
import okhttp3.ResponseBody
import java.io.File

/**
 * Saves a downloaded track into [DownloadCache] under [id], reporting (bytes read, total) to
 * [progress] and the outcome (null on success) to [done], both on the main thread. The file appears
 * only once it is complete. [userAgent] is the browser the download was asked for as.
 */
class TrackDownloadTask(
    val userAgent: String,
    context: Context,
    private val id: String,
    private val progress: (Long, Long) -> Unit,
    private val done: (Exception?) -> Unit
) {
    /**
     * Built from the context's main looper, so progress and done always run on the main thread.
     */
    private val handler = Handler(context.mainLooper)

    fun save(body: ResponseBody) {
        // runCatching catches any Throwable, so read, write or rename errors all become the done
        // outcome.
        val result = runCatching {
            DownloadCache.dir.mkdirs()
            val part = File(DownloadCache.dir, "$id.part")
            // contentLength is -1 when the server sends no length. Progress is then never
            // reported.
            val total = body.contentLength()
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // For example, a 20000-byte body read in chunks of up to 8192 bytes typically
                    // reports (8192,20000), (16384,20000) and (20000,20000).
                    var read = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        // A copy of read, because the posted lambda runs later and would otherwise
                        // see the counter's later value.
                        val sofar = read
                        if (total > 0) handler.post { progress(sofar, total) }
                    }
                }
            }
            // renameTo returns false on failure instead of throwing, so it is turned into an
            // IOException here.
            if (!part.renameTo(File(DownloadCache.dir, id))) throw java.io.IOException("Can't save $id")
        }
        // A non-Exception Throwable is wrapped so done always gets an Exception, or null on
        // success.
        finish(result.exceptionOrNull()?.let { it as? Exception ?: Exception(it) })
    }

    /** Reports the outcome: null when the track was saved. */
    fun finish(e: Exception?) {
        // Posted rather than called, so done runs on the main thread even when finish is called
        // from an OkHttp thread.
        handler.post { done(e) }
    }
}
