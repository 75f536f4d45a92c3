/*
 * A Worker keyed by MyId and "SEARCH_TAB_S" whose createResponse wraps each ApiResponse in a
 * ZedModelArrayResponse.
 */
package app.solbeno.search

import app.solbeno.MyId

import com.google.android.api3.Worker
import com.google.android.api3.ApiResponse

class SearchEndPoint : Worker<ZedModelArrayResponse>(
    MyId, "SEARCH_TAB_S"
) {
    override fun createResponse(paramc: ApiResponse): ApiResponse {
        return ZedModelArrayResponse(paramc)
    }
}
