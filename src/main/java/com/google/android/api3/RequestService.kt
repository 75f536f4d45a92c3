/*
 * Runs one OkHttp call for a Worker and hands its outcome to a listener once. start() enqueues the
 * call. On an OkHttp thread the reply is checked, parsed as a JSON object and passed through
 * worker.createResponse, and any failure becomes the exception. finish() posts to the main thread,
 * which stores the outcome, tells the Worker through finished() and calls deliver(). onComplete
 * may come before or after that point, and cancel() stops both the call and any later delivery.
 */
package com.google.android.api3

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import com.google.gson.JsonParser
import com.google.gson.JsonObject

/**
 * One request of a Worker. The reply is read and made into the Worker's response off the main
 * thread; the outcome reaches the listener on the main thread, also when the listener comes after it.
 */
class RequestService internal constructor(private val worker: Worker<*>, private val call: Call) {

    var response: ApiResponse? = null
        private set

    var exception: Exception? = null
        private set

    private var listener: RequestListener<*>? = null
    /**
     * Set only inside the main-thread block in finish. onComplete sees it reliably when called on
     * the main thread.
     */
    private var done = false

    /**
     * Volatile because cancel may run on a different thread from the posted finish block that
     * reads it.
     */
    @Volatile
    private var cancelled = false

    /**
     * Sets who gets the outcome. Called after the outcome is in, it is delivered at once.
     */
    fun onComplete(listener: RequestListener<*>): RequestService {
        this.listener = listener
        // If the outcome is already in, delivery happens now; otherwise finish delivers later.
        if (done) deliver()
        return this
    }

    fun cancel() {
        cancelled = true
        listener = null
        call.cancel()
    }

    internal fun start() {
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(null, e)

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use {
                        // A non-2xx status is turned into a failure, for example "HTTP 404 for"
                        // followed by the URL.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${it.request.url}")
                        // A reply that is not a JSON object throws here and is caught below as a
                        // failure.
                        val body = JsonParser.parseString(it.body!!.string()).asJsonObject
                        worker.createResponse(ApiResponse(body))
                    }
                } catch (e: Exception) {
                    // Also catches exceptions thrown by createResponse.
                    return finish(null, e)
                }
                finish(result, null)
            }
        })
    }

    private fun finish(result: ApiResponse?, error: Exception?) {
        Worker.mainHandler.post {
            // A cancelled request records nothing and does not notify the Worker or the listener.
            if (cancelled) return@post
            response = result
            exception = error
            done = true
            // The Worker is told before the listener, so lastResult is already updated when
            // onSuccess runs.
            worker.finished(this)
            deliver()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver() {
        val target = listener as RequestListener<Any?>? ?: return
        // Cleared before calling, so a listener is called at most once.
        listener = null
        val result = response
        // finish always receives either a non-null result or a non-null error, so exception is set
        // whenever response is null.
        if (result != null) target.onSuccess(this, result) else target.onFailure(this, exception!!)
    }
}
