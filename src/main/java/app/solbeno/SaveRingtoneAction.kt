/*
 * Saves the model's track as a ringtone. After showing a non-cancelable progress HUD, it gives
 * SaveRingtoneLauncher one of two sources: the file that DownloadCache holds under model.id, or,
 * when nothing is cached, a download of the model's audio URL. Before the new HUD is stored in
 * TrackActions.progressHud, a() is called on the previous one, if any.
 */
package app.solbeno

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.api3.downloader.DownloadCache
import com.google.android.api3.sounder.LauncherFallbackCallback
import com.google.android.api3.sounder.LauncherResultCallback
import com.google.android.api3.sounder.LocalFileSource
import com.google.android.api3.sounder.SharedDownloader
import com.google.android.api3.sounder.SaveRingtoneLauncher
import com.google.android.thecore.MainHandlerProvider
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.CoroutineScope
import java.io.File

class SaveRingtoneAction(
    private val model: ZedModel,
    scope: CoroutineScope,
    private val context: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // Exactly one of these two is set, and that choice picks the branch at the end.
        var cachedFile: File? = null
        var downloadingUrlFallback: String? = null

        // Use the cached file when there is one, otherwise fall back to the model's URL
        DownloadCache.findFile(model.id)?.let { file ->
            cachedFile = file
        } ?: run {
            downloadingUrlFallback = model.requireAudioUrl()
        }

        TrackActions.progressHud?.a()
        TrackActions.progressHud =
            KProgressHUD(context).apply {
                d(KProgressHUD.Style.SPIN_INDETERMINATE)
                c("Please wait")
                // Keeps the back key from dismissing the HUD's dialog.
                a.setCancelable(false)
                a.setOnCancelListener(null)
                f_3 = 1
                g = 100
                b(0.5f)
                e()
            }

        val ringtoneSaverLauncher = SaveRingtoneLauncher(
            context,
            model.id,
            model.title,
            MainHandlerProvider.get(),
            RingtoneSetResultToast(context)
        )
        // Both download callbacks wrap the same launcher, and the fallback one also keeps the URL.
        if (downloadingUrlFallback != null) {
            val fallbackUrl = downloadingUrlFallback!!
            SharedDownloader.downloader.download(
                Uri.parse(fallbackUrl),
                LauncherResultCallback(ringtoneSaverLauncher),
                LauncherFallbackCallback(ringtoneSaverLauncher, fallbackUrl)
            )
        } else {
            // Cached case: there is no download, and the launcher runs at once.
            ringtoneSaverLauncher.invoke(
                LocalFileSource(cachedFile)
            )
        }
    }
}
