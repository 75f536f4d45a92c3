package app.solbeno.live

import app.solbeno.MyId
import com.google.android.api3.Worker
import com.google.android.api3.ApiResponse

/**
 * A Worker for the "LIVE" key. createResponse wraps each raw result as a LiveResponse.
 */
class LiveWorker : Worker<LiveResponse>(MyId, "LIVE") {
    override fun createResponse(res: ApiResponse): ApiResponse {
        return LiveResponse(res)
    }
}
