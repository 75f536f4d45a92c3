/*
 * Applies a model's sound as the system default of soundType. It uses a cached file when one
 * exists, or else downloads from the model's audio URL. Either way the source goes to one
 * SaveSoundLauncher, whose outcome SetSoundResultToast reports.
 */
package app.solbeno

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.api3.downloader.DownloadCache
import com.google.android.api3.sounder.LauncherFallbackCallback
import com.google.android.api3.sounder.LauncherResultCallback
import com.google.android.api3.sounder.LocalFileSource
import com.google.android.api3.sounder.SaveSoundLauncher
import com.google.android.api3.sounder.SharedDownloader
import com.google.android.thecore.MainHandlerProvider
import kotlinx.coroutines.CoroutineScope

/**
 * soundType is passed through to SaveSoundLauncher; scope is not used by this class.
 */
internal class SetDefaultSoundAction(
    private val model: ZedModel,
    scope: CoroutineScope,
    private val activity: FragmentActivity,
    private val soundType: Int
) : Function0<Unit> {
    /**
     * A cached file is applied directly. Otherwise the sound is downloaded first and applied from
     * the download handlers.
     */
    override fun invoke() {
        // A cache hit skips the network entirely.
        val file = DownloadCache.findFile(model.id)
        var fromUrlString: String? = null
        // Not cached yet: fetch it from its remote address
        if (file == null) {
            // requireAudioUrl is reached only on a cache miss.
            fromUrlString = model.requireAudioUrl()
        }
        val callback = SetSoundResultToast(activity, model)
        // The launcher is given the main handler and the toast callback, and it is built before
        // the branch so both paths use the same instance.
        val action = SaveSoundLauncher(activity, soundType, model.id, model.title, MainHandlerProvider.get(), callback)
        // Both handlers get the same action; the fallback also gets the URL string.
        if (fromUrlString != null) {
            SharedDownloader.downloader.download(
                Uri.parse(fromUrlString),
                LauncherResultCallback(action),
                LauncherFallbackCallback(action, fromUrlString)
            )
        } else {
            // Reached only when fromUrlString is null, which means file was found, so the local
            // source is never built from null.
            action.invoke(LocalFileSource(file))
        }
    }
}
