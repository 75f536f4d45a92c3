/*
 * Rewrites successful responses so a downstream HTTP cache keeps them for a time set per URL in
 * the policy's table. The request proceeds first, and the headers are changed only on the response
 * that comes back. Responses for URLs without a positive entry pass through unchanged.
 */
package com.google.android.api3.modules.http

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(val cachePolicy: CachePolicy) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // URLs missing from the table get 0, which skips the rewrite; an entry of 300 becomes
        // "max-age=300".
        val cacheTime = cachePolicy.cacheTimeTable[request.url] ?: 0
        if (cacheTime > 0 && response.isSuccessful) {
            val cacheControl = CacheControl.Builder().apply {
                maxAge(cacheTime, TimeUnit.SECONDS)
            }.build()
            response = response.newBuilder().apply {
                removeHeader("Pragma")
                removeHeader("Expires")
                // A Date header is added only when the server sent none. Age 0 marks the response
                // as just fetched.
                if (response.header("Date") == null) {
                    header("Date", HttpDates.STANDARD_DATE_FORMAT.get().format(Date()))
                }
                header("Age", "0")
                header("Cache-Control", cacheControl.toString())
            }.build()
        }
        return response
    }
}
