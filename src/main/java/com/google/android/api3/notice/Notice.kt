package com.google.android.api3.notice

import androidx.room.t0

/**
 * A notice's content, as the JSON object it came in.
 */
open class Notice(val json: t0)
