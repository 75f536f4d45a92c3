/*
 * Single shared Downloader instance.
 */
package com.google.android.api3.sounder

import com.google.android.api3.downloader.Downloader

/**
 * The one downloader the sound actions fetch their files with.
 */
object SharedDownloader {
    /**
     * Created once when the object is first used.
     */
    @JvmStatic
    val downloader = Downloader()
}
