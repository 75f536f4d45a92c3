/*
 * Worker keyed "NOTICE" whose createResponse wraps each ApiResponse in an ActionNotice, so
 * malformed notices fail there. stateFlow starts at null.
 */
package com.google.android.api3.notice

import com.google.android.api3.ApiResponse
import com.google.android.api3.NoticeWorkerId
import com.google.android.api3.Worker
import kotlinx.coroutines.flow.MutableStateFlow

class NoticeWorker : Worker<ActionNotice>(NoticeWorkerId, "NOTICE") {
    val stateFlow = MutableStateFlow<ActionNotice?>(null)

    override fun createResponse(action: ApiResponse): ApiResponse {
        return ActionNotice(action)
    }
}
