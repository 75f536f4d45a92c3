/*
 * Checks a response body's shape as it is built. A missing title or subTitle throws. A badge that
 * is present but not numeric throws NumberFormatException. An action needs both type and content,
 * and only "alert" content is further checked as a DialogNotice.
 */
package com.google.android.api3.notice

import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields

class ActionNotice(res: ApiResponse) : ApiResponse(res) {
    init {
        JsonFields.string(body, "title")!!
        JsonFields.string(body, "subTitle")!!

        JsonFields.string(body, "badge")?.toLong()

        val action = JsonFields.jsonObject(body, "action")
        if (action != null) {
            val type = JsonFields.string(action, "type")!!
            val content = JsonFields.jsonObject(action, "content")!!
            if (type == "alert") {
                DialogNotice(content)
            }
        }
    }
}
