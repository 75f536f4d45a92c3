/*
 * Gives each thread its own HTTP date formatter.
 */
package com.google.android.api3.modules.http

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The HTTP date format (RFC 1123, GMT), one per thread since SimpleDateFormat is not thread-safe.
 */
object HttpDates {
    @JvmField
    val STANDARD_DATE_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
        // Created lazily on a thread's first get(). Locale.US keeps day and month names in English
        // whatever the device language.
        override fun initialValue(): DateFormat =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
                // Non-lenient parsing rejects out-of-range fields, such as day 32, instead of
                // rolling them over.
                isLenient = false
                // The time zone is set so that the literal 'GMT' in the pattern is true.
                timeZone = TimeZone.getTimeZone("GMT")
            }
    }
}
