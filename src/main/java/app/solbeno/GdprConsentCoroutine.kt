/*
 * Runs a block only after ad consent is held. If consent already exists, it loads ads and runs the
 * block at once. Otherwise it suspends on a consent dialog: button and cancel callbacks set shared
 * flags, and the dismiss listener reads them to resume with the result. Only the positive button
 * leads to a consent request, and consent is checked again before the block runs.
 */
package app.solbeno

import androidx.activity.ComponentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.hasActionButton
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.android.ui.helper.CancelDialogOnError
import com.android.ui.helper.DialogResultResumer
import com.android.ui.helper.MaterialDialogResult
import com.android.ui.helper.SetCanceledFlag
import com.android.ui.helper.SetNegativeFlag
import com.android.ui.helper.SetPositiveFlag
import com.google.android.ad.AdConsentRequester
import com.google.android.ad.common.AdConsent
import com.google.android.ad.interstitial.InterstitialAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

internal suspend fun ComponentActivity.gdprConsentCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    InterstitialAds.load(this, true)
    if (AdConsent.hasConsent()) {
        InterstitialAds.load(this, true)
        return block(scope)
    }

    val materialDialog = MaterialDialog(this)
    materialDialog.title(text = "GDPR")
    materialDialog.message(text = "The app is free with ADS\nAds needs your consent to work\nIt's for ads only\n\nPlease give consent to continue")
    // With cancelable set to false, back presses and outside taps cannot close the dialog, so one
    // of the two buttons has to close it.
    materialDialog.cancelable(false)
    materialDialog.positiveButton(text = "Give consent")
    materialDialog.negativeButton(android.R.string.cancel)

    // Waits until the dialog is dismissed and reports which button closed it
    val result = suspendCancellableCoroutine<MaterialDialogResult> { continuation ->
        val positive = Ref.BooleanRef()
        val negative = Ref.BooleanRef()
        val canceled = Ref.BooleanRef()

        // The flag-setting click handlers are added only for buttons that were configured above.
        if (materialDialog.hasActionButton(WhichButton.POSITIVE)) {
            materialDialog.positiveButton(click = SetPositiveFlag(positive))
        }
        if (materialDialog.hasActionButton(WhichButton.NEGATIVE)) {
            materialDialog.negativeButton(click = SetNegativeFlag(negative))
        }

        // The dismiss listener is registered before show, so it reads the flags only after any
        // button or cancel callback has set them.
        materialDialog.onDismiss(DialogResultResumer(continuation, positive, negative, canceled))
        materialDialog.onCancel(SetCanceledFlag(canceled))

        // If the waiting coroutine is cancelled, the dialog is passed to CancelDialogOnError.
        continuation.invokeOnCancellation(CancelDialogOnError(materialDialog))
        materialDialog.show()
    }

    // The negative button or any other non-positive close returns without running the block.
    if (!result.positive) { return }

    AdConsentRequester.request(this, ConsentRequestCallback())

    // If consent is still missing right after the request, the function returns and the block
    // never runs.
    if (AdConsent.hasConsent()) {
        InterstitialAds.load(this, true)
        return block(scope)
    }
}
