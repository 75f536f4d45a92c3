/*
 * Adapts a String-result callback to one taking Any?. Each call is posted through the handler
 * rather than run directly.
 */
package com.google.android.api3.sounder

import com.google.android.thecore.MainHandlerProvider

class ResultCallback(private val handler: MainHandlerProvider, private val callback: (Any?, Exception?) -> Unit) : (String?, Exception?) -> Unit {
    override fun invoke(result: String?, error: Exception?) {
        handler.post { callback(result, error) }
    }
}
