package com.google.android.api3.notice

import androidx.room.t0
import com.afollestad.materialdialogs.utils.a

class DialogNotice(obj: t0) : Notice(obj) {
    init {
        // title, message and yes are required, and !! throws if any is null. The URL and "no"
        // fields are optional.
        a.l(obj, "title")!!
        a.l(obj, "message")!!
        a.l(obj, "yes")!!
        a.l(obj, "yesUrl")
        a.l(obj, "no")
        a.l(obj, "noUrl")
    }
}
