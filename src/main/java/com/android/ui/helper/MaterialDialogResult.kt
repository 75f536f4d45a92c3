/*
 * Records which dialog outcomes occurred; every flag defaults to false.
 */
package com.android.ui.helper

data class MaterialDialogResult(
    val positive: Boolean = false,
    val negative: Boolean = false,
    val isCanceled: Boolean = false
)
