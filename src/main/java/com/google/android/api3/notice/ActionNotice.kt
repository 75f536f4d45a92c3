package com.google.android.api3.notice

import com.afollestad.materialdialogs.utils.a
import com.google.android.api3.ApiResponse
import kotlinx.coroutines.n0

class ActionNotice(res: ApiResponse) : ApiResponse(res) {
    init {
        // title and subTitle are required. action is optional, but when present it needs type and
        // content.
        a.l(body, "title")!!
        a.l(body, "subTitle")!!

        n0.A(body.a, "badge")?.toLong()

        val action = a.j(body, "action")
        if (action != null) {
            val type = a.l(action, "type")!!
            val content = a.j(action, "content")!!
            // Only alert content is checked, by building a DialogNotice.
            if (type == "alert") {
                DialogNotice(content)
            }
        }
    }
}
