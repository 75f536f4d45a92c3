/*
 * Cancels the wrapped dialog whenever invoked, whatever Throwable, or null, it receives.
 */
package com.android.ui.helper

import com.afollestad.materialdialogs.MaterialDialog

internal class CancelDialogOnError(private val dialog: MaterialDialog) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dialog.cancel()
    }
}
