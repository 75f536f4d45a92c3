/*
 * Maps model ids to finished download files in the app's private files folder.
 */
package com.google.android.api3.downloader

import com.google.android.thecore.CoreApp
import java.io.File

/**
 * Where downloaded tracks are kept: one file per model id in the app's "downloads" folder.
 */
object DownloadCache {
    /**
     * A getter, so the path is recomputed on each access. The folder is not created here;
     * TrackDownloadTask creates it before writing.
     */
    @JvmStatic
    val dir: File
        get() = File(CoreApp.context().filesDir, "downloads")

    /**
     * The downloaded file of the model with this id, or null when it has not been downloaded.
     */
    @JvmStatic
    fun findFile(id: String): File? = File(dir, id).takeIf { it.isFile }
}
