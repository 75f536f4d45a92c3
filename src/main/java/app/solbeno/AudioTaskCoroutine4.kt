package app.solbeno

import androidx.fragment.app.FragmentActivity
import app.solbeno.db.ZedModel
import com.google.android.thecore.PurchaseInfo
import kotlinx.coroutines.CoroutineScope

class AudioTaskCoroutine4(
    private val fragmentActivity: FragmentActivity,
    private val helper: PurchaseInfo,
    private val model: ZedModel,
    private val scope: CoroutineScope
) : suspend (CoroutineScope, FragmentActivity) -> Unit {

    /**
     * Ignores both arguments; applies audio with the fixed value 4 in the constructor's scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope, activity: FragmentActivity) {
        ImageLoaderHelper.applyAudio(fragmentActivity, helper, model, 4, scope)
    }
}
