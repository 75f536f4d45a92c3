/*
 * Maps request URLs to cache lifetimes in seconds.
 */
package com.google.android.api3.modules.http

import okhttp3.HttpUrl
import java.util.concurrent.ConcurrentHashMap

/**
 * How long, in seconds, the reply of each URL may be kept in the HTTP cache. Workers enter their
 * request URLs here; CacheControlInterceptor reads the table.
 */
class CachePolicy {
    /**
     * Concurrent, because Workers write entries on the calling thread while the interceptor reads
     * them on OkHttp threads.
     */
    val cacheTimeTable: MutableMap<HttpUrl, Int> = ConcurrentHashMap()
}
