/*
 * The URL is parsed on every call, not at construction, and then opened through SoundStore.
 */
package com.google.android.api3.sounder

import okhttp3.HttpUrl.Companion.toHttpUrl

class PlayableUriResolver(private val uriString: String) : () -> Any? {
    override fun invoke(): Any? {
        return SoundStore.openStream(uriString.toHttpUrl())
    }
}
