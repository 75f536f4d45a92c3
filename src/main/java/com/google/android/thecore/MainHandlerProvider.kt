package com.google.android.thecore

import android.os.Handler
import android.os.Looper

/**
 * Hands work to the main thread. The instance is what the sound-saving jobs post their results
 * through; [get] is the shared main-looper Handler itself.
 */
open class MainHandlerProvider {
    fun post(runnable: Runnable): Boolean = get().post(runnable)

    companion object {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        private val shared by lazy { MainHandlerProvider() }

        @JvmStatic
        fun get(): Handler = handler

        @JvmStatic
        fun getInstance(): MainHandlerProvider = shared
    }
}
