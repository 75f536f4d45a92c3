/*
 * Resumes a suspended coroutine with a MaterialDialogResult that snapshots three shared boolean
 * flags at the moment it is invoked with a dialog.
 */
package com.android.ui.helper

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class DialogResultResumer(
    private val continuation: CancellableContinuation<MaterialDialogResult>,
    private val positive: Ref.BooleanRef,
    private val negative: Ref.BooleanRef,
    private val canceled: Ref.BooleanRef
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        // Resuming only while active avoids a second resume after the continuation was already
        // cancelled or resumed.
        if (continuation.isActive) {
            continuation.resume(
                MaterialDialogResult(positive.element, negative.element, canceled.element)
            )
        }
    }
}
