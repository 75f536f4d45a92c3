package app.solbeno

import android.net.Uri
import app.solbeno.db.ZedModel
import com.google.android.api3.downloader.DownloadCache

class ModelUriResolver(val model: ZedModel) {
    /**
     * Prefers the file DownloadCache holds for this id, and otherwise parses the URL from requireAudioUrl().
     */
    fun resolveUri(): Uri = DownloadCache.findFile(model.id)?.let { file -> Uri.fromFile(file) } ?: Uri.parse(model.requireAudioUrl())

    fun getContentSpecificUri(): Uri? = model.contentSpecific?.audioUrl?.let { Uri.parse(it) }
}
