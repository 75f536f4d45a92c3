/*
 * title, message and yes are required and throw when absent. yesUrl, no and noUrl are read but
 * optional.
 */
package com.google.android.api3.notice

import com.google.android.api3.JsonFields
import com.google.gson.JsonObject

class DialogNotice(obj: JsonObject) : Notice(obj) {
    init {
        JsonFields.string(obj, "title")!!
        JsonFields.string(obj, "message")!!
        JsonFields.string(obj, "yes")!!
        JsonFields.string(obj, "yesUrl")
        JsonFields.string(obj, "no")
        JsonFields.string(obj, "noUrl")
    }
}
