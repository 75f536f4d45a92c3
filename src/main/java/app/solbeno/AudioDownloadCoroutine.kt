/*
 * Downloads a track's audio as a suspendable action while a blocking percentage HUD is on screen.
 * For audio models it swaps any HUD in TrackActions.progressHud for a new one. It then gives
 * SharedDownloader a TrackDownloadTask whose progress goes to ProgressUpdateHandler and whose
 * completion goes to ModelDownloadCallback, which dismisses that same shared HUD. Non-audio models
 * are ignored, so no HUD appears and the callback is never invoked.
 */
package app.solbeno

import android.net.Uri
import app.solbeno.db.ZedModel
import androidx.fragment.app.FragmentActivity
import com.google.android.api3.downloader.DownloadErrorHandler
import com.google.android.api3.downloader.DownloadSuccessHandler
import com.google.android.api3.downloader.TrackDownloadTask
import com.google.android.api3.sounder.SharedDownloader
import com.google.android.thecore.CoreApp
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope

class AudioDownloadCoroutine(private val model: ZedModel, private val fragment: FragmentActivity, private val callback: ((Int) -> Unit)?) :
    suspend (CoroutineScope, FragmentActivity) -> Unit {
override suspend fun invoke(scope: CoroutineScope, activity: FragmentActivity) {
    if (model.isAudioModel) {
        // Dismissing first means a HUD left showing by an earlier action does not stay stacked
        // under the new one.
        TrackActions.progressHud?.dismiss()

        // The HUD is built on the constructor's fragment, not on the activity argument, and cannot
        // be cancelled, so it stays until ModelDownloadCallback dismisses it.
        TrackActions.progressHud = KProgressHUD(fragment)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(1)
                .setMaxProgress(100)
                .setDimAmount(0.5f)
                .show()

        // Download the audio file; the callback then adds the model to the downloads
        val id = model.id
        val url = model.requireAudioUrl()
        val task = TrackDownloadTask(
                "Mozilla/5.0 (Linux; Android 11; Pixel 3 XL Build/RQ2A.210405.005; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36 Solbeno/7.8.5/70800500",
                CoreApp.context(), id, ProgressUpdateHandler, ModelDownloadCallback(model, callback)
        )
        val uri = Uri.parse(url)
        // The same task backs both handlers, and the error handler also receives the raw url string.
        SharedDownloader.downloader.download(uri, DownloadSuccessHandler(task), DownloadErrorHandler(task, url))
    }
}
}
