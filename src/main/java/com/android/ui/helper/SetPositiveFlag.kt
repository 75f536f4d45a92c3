/*
 * Sets the shared positive flag to true when invoked; the dialog argument is ignored.
 */
package com.android.ui.helper

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

internal class SetPositiveFlag(private val flag: Ref.BooleanRef) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        flag.element = true
    }
}
