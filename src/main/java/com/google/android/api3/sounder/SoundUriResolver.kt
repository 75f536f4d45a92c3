/*
 * Each call parses the stored string as an HTTP URL and opens it through SoundStore, throwing then
 * if it is malformed.
 */
package com.google.android.api3.sounder

import okhttp3.HttpUrl.Companion.toHttpUrl

class SoundUriResolver(private val uriString: String) : () -> Any? {
    override fun invoke(): Any? {
        return SoundStore.openStream(uriString.toHttpUrl())
    }
}
