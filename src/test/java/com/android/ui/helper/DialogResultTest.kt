package com.android.ui.helper

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.scarysoundeffects.welrevan.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DialogResultTest {
    /** The flags set by the button and cancel callbacks reach the caller when the dialog closes. */
    @Test
    fun buttonsAndCancelReportThroughDismiss() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        fun ask(close: (MaterialDialog) -> Unit): MaterialDialogResult {
            val dialog = MaterialDialog(activity).positiveButton(text = "Yes").negativeButton(text = "No")
            val result = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
                suspendCancellableCoroutine<MaterialDialogResult> { continuation ->
                    val positive = Ref.BooleanRef(); val negative = Ref.BooleanRef(); val canceled = Ref.BooleanRef()
                    dialog.positiveButton(click = SetPositiveFlag(positive))
                    dialog.negativeButton(click = SetNegativeFlag(negative))
                    dialog.onDismiss(DialogResultResumer(continuation, positive, negative, canceled))
                    dialog.onCancel(SetCanceledFlag(canceled))
                    continuation.invokeOnCancellation(CancelDialogOnError(dialog))
                    dialog.show()
                }
            }
            close(dialog)
            ShadowLooper.idleMainLooper()
            @Suppress("OPT_IN_USAGE")
            return result.getCompleted()
        }
        assertEquals(MaterialDialogResult(positive = true), ask { it.getActionButton(WhichButton.POSITIVE).performClick() })
        assertEquals(MaterialDialogResult(negative = true), ask { it.getActionButton(WhichButton.NEGATIVE).performClick() })
        assertEquals(MaterialDialogResult(isCanceled = true), ask { it.cancel() })
    }
}
