/*
 * Stream source for a sound file already on disk.
 */
package com.google.android.api3.sounder

import java.io.File

/**
 * Opens an already downloaded sound file when the save job asks for its stream.
 */
class LocalFileSource(private val file: File?) : () -> Any? {
    /**
     * Opens a new stream on each call. The caller closes it.
     */
    override fun invoke(): Any? = file!!.inputStream()
}
