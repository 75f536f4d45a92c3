// Stands in for com.mikepenz.materialdrawer.holder.StringHolder of MaterialDrawer 8 (not served here):
// a text given as a string resource or as text.
package com.mikepenz.materialdrawer.holder

import android.content.Context

class StringHolder private constructor(private val textRes: Int, private val text: CharSequence?) {
    constructor(textRes: Int) : this(textRes, null)
    constructor(text: CharSequence?) : this(-1, text)

    fun getText(context: Context): String? = text?.toString() ?: if (textRes != -1) context.getString(textRes) else null
}
