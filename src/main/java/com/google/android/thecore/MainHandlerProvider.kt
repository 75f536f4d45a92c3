/*
 * A Handler tied to the main looper, so posted work runs on the UI thread; get returns a fresh
 * instance on every call.
 */
package com.google.android.thecore

import android.os.Handler
import android.os.Looper

/**
 * A Handler on the main looper.
 */
open class MainHandlerProvider : Handler(Looper.getMainLooper()) {

    companion object {
        /**
         * A new handler on each call, so removing its callbacks drops no one else's.
         */
        @JvmStatic
        fun get(): MainHandlerProvider = MainHandlerProvider()
    }
}
