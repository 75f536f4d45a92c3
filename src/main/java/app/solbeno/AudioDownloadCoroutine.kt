package app.solbeno

import android.net.Uri
import app.solbeno.db.ZedModel
import androidx.fragment.app.FragmentActivity
import com.google.android.api3.downloader.f
import com.google.android.api3.downloader.g
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.audioDownloadCoroutine(model: ZedModel, fragment: FragmentActivity, callback: ((Int) -> Unit)?) {
    // Non-audio models do nothing: no HUD, no download, and the callback is never invoked.
    if (model.isAudioModel) {
        // Dismiss any earlier HUD before the shared reference is replaced, or it would stay on
        // screen.
        TrackActions.progressHud?.dismiss()

        // Not cancellable; ModelDownloadCallback dismisses it when the download finishes.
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
        val url = model.buildLazy()
        val task = f(
                "Mozilla/5.0 (Linux; Android 11; Pixel 3 XL Build/RQ2A.210405.005; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36 Solbeno/7.8.5/70800500",
                com.google.android.thecore.c.a(), id, DownloadProgressListener, ModelDownloadCallback(model, callback)
        )
        val uri = Uri.parse(url)
        // The same task backs both c and d, and d also receives the raw url string.
        g.c.i(uri, com.google.android.api3.downloader.c(task), com.google.android.api3.downloader.d(task, url))
    }
}
