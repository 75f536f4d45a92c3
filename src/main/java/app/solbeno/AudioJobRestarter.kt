package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioJobRestarter(
    private val fragmentActivity: FragmentActivity,
    private val helper: PurchaseInfo,
    private val model: ZedModel,
    private val scope: CoroutineScope
) : suspend (CoroutineScope, FragmentActivity) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope, activity: FragmentActivity) {
        // Cancels the previous job first so only one AudioJobTask is running from here.
        ImageLoaderHelper.job?.cancel()
        val task = AudioJobTask(
            fragmentActivity,
            helper,
            model
        )
        // Launched in the constructor's scope, and stored so the next restart can cancel it.
        ImageLoaderHelper.job = scope.launch(block = task)
    }
}
