/*
 * Asynchronous GET of a URI on the shared backend OkHttp client. Both callbacks run on an OkHttp
 * thread, and exactly one of them is called per request. On success the open body is handed over,
 * and its caller must close it.
 */
package com.google.android.api3.downloader

import android.net.Uri
import com.google.android.api3.Worker
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Fetches a sound file with the app's HTTP client, off the main thread. The reply's body goes to
 * onSuccess, which reads and closes it; a failed request or an error status goes to onError.
 */
class Downloader {
    fun download(uri: Uri, onSuccess: (ResponseBody) -> Unit, onError: (Exception) -> Unit) {
        val request = Request.Builder().url(uri.toString()).build()
        // Shares Worker's client, and with it the same disk cache and network interceptor as the
        // API requests.
        Worker.client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onError(e)

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    // The failed response is closed before reporting, so its connection is
                    // released.
                    response.close()
                    return onError(IOException("HTTP ${response.code}: ${request.url}"))
                }
                // Not closed here: onSuccess takes ownership of the body and must read and close
                // it.
                onSuccess(response.body!!)
            }
        })
    }
}
