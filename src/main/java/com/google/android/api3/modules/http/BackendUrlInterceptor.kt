/*
 * Rewrites every request's scheme, host and port to those of the configured backend base URL.
 */
package com.google.android.api3.modules.http

import com.google.android.api3.WorkerId
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the backend-URL setting (WorkerId.baseUrl), keeping its path and query.
 * The older screens' clients go through it, so their own request URLs stay as written.
 */
object BackendUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // WorkerId is abstract, so an anonymous subclass is made to read the default baseUrl. It
        // is read on every request, so a changed setting applies at once.
        val base = object : WorkerId() {}.baseUrl.toHttpUrl()
        // Only scheme, host and port are replaced, and the base's own path is dropped. For
        // example, path /x/y?q=1 stays /x/y?q=1 even when the base ends in /api.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
