/*
 * Builds GET requests for one backend endpoint and tracks them. fetch() forms the URL from
 * WorkerId.baseUrl, the key and the parameters, registers it with the shared CachePolicy unless
 * forced, and starts a RequestService on the shared OkHttp client. When that request ends on the
 * main thread, the RequestService calls finished(), which updates pending and lastResult.
 * RequestService calls createResponse on an OkHttp thread to build the typed response. The client,
 * its disk cache and the cache policy live in the companion object and are shared by every Worker.
 */
package com.google.android.api3

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import app.welrevan.horrorringtones.Application
import com.google.android.api3.modules.http.CacheControlInterceptor
import com.google.android.api3.modules.http.CachePolicy
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * One backend endpoint, named by its key: fetch() asks `<base URL>/<key>` with the parameters as
 * query, createResponse turns the raw reply into the endpoint's own response class, and the last
 * request that succeeded stays in lastResult.
 */
open class Worker<T : ApiResponse>(val id: WorkerId, val key: String) {

    /**
     * The last request whose response arrived; a later failure leaves it.
     */
    var lastResult: RequestService? = null

    /**
     * Only the most recent fetch is kept here.
     */
    private var pending: RequestService? = null

    /**
     * Turns the raw reply into this endpoint's response. A throw here fails the request.
     */
    open fun createResponse(response: ApiResponse): ApiResponse {
        return response
    }

    /**
     * Sends a request. Unless force is set, its URL is entered in the cache policy, so the reply
     * may come from the HTTP cache for CACHE_TIME seconds; force always asks the server.
     */
    fun fetch(params: JsonObject? = null, force: Boolean = false): RequestService {
        // A trailing slash is trimmed so the key forms exactly one path segment. For example, a
        // base ending in "/api/" with key "list" and params {"page":2} gives
        // ".../api/list?page=2". A non-primitive value, such as an object, is sent as its JSON
        // text.
        val url = id.baseUrl.trimEnd('/').toHttpUrl().newBuilder().addPathSegment(key).apply {
            params?.entrySet()?.forEach { (name, value) ->
                addQueryParameter(name, if (value.isJsonPrimitive) value.asString else value.toString())
            }
        }.build()
        val request = Request.Builder().url(url)
        // FORCE_NETWORK skips the disk cache. Otherwise the exact URL, including its query, gets
        // CACHE_TIME.
        if (force) {
            request.cacheControl(CacheControl.FORCE_NETWORK)
        } else {
            cachePolicy.cacheTimeTable[url] = CACHE_TIME
        }
        val service = RequestService(this, client().newCall(request.build()))
        // A second fetch replaces pending without cancelling the first, whose listener still gets
        // its outcome.
        pending = service
        service.start()
        return service
    }

    /**
     * Drops the pending request: it is cancelled and its listener is never called.
     */
    fun release() {
        // Only the latest request is cancelled, and its outcome is never recorded.
        pending?.cancel()
        pending = null
    }

    internal fun finished(service: RequestService) {
        // The identity check keeps an older request's completion from clearing a newer pending
        // one.
        if (pending === service) pending = null
        // Only successes are recorded, so lastResult keeps the previous success after a failure.
        if (service.response != null) lastResult = service
    }

    companion object {
        /**
         * Seconds a non-forced reply may be cached.
         */
        const val CACHE_TIME = 60

        /**
         * One table for every Worker. Entries are added per distinct URL.
         */
        val cachePolicy = CachePolicy()

        /**
         * Lazy, so the Handler on the main looper is created on first use.
         */
        internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private var client: OkHttpClient? = null
        private var cacheDir: File? = null

        /**
         * One client per cache folder, with the cache policy's interceptor on network replies.
         */
        @Synchronized
        fun client(): OkHttpClient {
            // Recomputed on each call. A new client is built only if the cache folder differs from
            // the one the current client uses.
            val dir = File(Application.instance.cacheDir, "api3")
            if (client == null || dir != cacheDir) {
                cacheDir = dir
                // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes. The interceptor runs on
                // network replies, so it sees replies before they are stored in the cache.
                client = OkHttpClient.Builder()
                    .cache(Cache(dir, 10L * 1024 * 1024))
                    .addNetworkInterceptor(CacheControlInterceptor(cachePolicy))
                    .build()
            }
            return client!!
        }
    }
}
