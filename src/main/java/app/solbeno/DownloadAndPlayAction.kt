package app.solbeno

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.api3.downloader.DownloadCache
import com.google.android.api3.sounder.DownloadCompleteHandler
import com.google.android.api3.sounder.DownloadErrorHandler
import com.google.android.api3.sounder.LocalSoundFile
import com.google.android.api3.sounder.SoundApplyAction
import com.google.android.api3.sounder.SoundSetter
import com.google.android.thecore.MainHandlerProvider
import kotlinx.coroutines.CoroutineScope

/**
 * position is passed through to SoundApplyAction; scope is not used by this class.
 */
internal class DownloadAndPlayAction(
    private val model: ZedModel,
    scope: CoroutineScope,
    private val activity: FragmentActivity,
    private val position: Int
) : Function0<Unit> {
    /**
     * A cached file is applied directly. Otherwise the sound is downloaded first and applied from
     * the download handlers.
     */
    override fun invoke() {
        val file = DownloadCache.find(model.id)
        var fromUrlString: String? = null
        // Not cached yet: fetch it from its remote address
        if (file == null) {
            fromUrlString = model.buildLazy()
        }
        val callback = DownloadResultToast(activity, model)
        val action = SoundApplyAction(activity, position, model.id, model.title, MainHandlerProvider.get(), callback)
        // Both handlers get the same URL string and the same action.
        if (fromUrlString != null) {
            SoundSetter.downloader.download(
                Uri.parse(fromUrlString),
                DownloadCompleteHandler(fromUrlString, action),
                DownloadErrorHandler(action, fromUrlString)
            )
        } else {
            action.invoke(LocalSoundFile(file))
        }
    }
}
