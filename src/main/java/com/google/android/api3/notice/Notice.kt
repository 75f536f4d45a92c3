package com.google.android.api3.notice

import com.google.gson.JsonObject

/**
 * A notice's content, as the JSON object it came in.
 */
open class Notice(val json: JsonObject)
