/*
 * Makes ExoPlayer HTTP data sources that send whatever user agent is set when each source is
 * created.
 */
package com.example.android.uamp

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * HTTP data sources that send [userAgent].
 */
class UserAgentDataSourceFactory : HttpDataSource.Factory {

    var userAgent: String = ""

    override fun createDataSource(): HttpDataSource {
        // A new factory is built on every call, so a change to userAgent applies to later sources
        // but not to ones already made.
        return DefaultHttpDataSource.Factory().setUserAgent(userAgent).createDataSource()
    }
}
