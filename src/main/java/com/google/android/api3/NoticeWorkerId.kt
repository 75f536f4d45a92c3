package com.google.android.api3

/**
 * The backend the notice worker asks.
 */
object NoticeWorkerId : WorkerId()
