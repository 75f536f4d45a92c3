/*
 * A Worker keyed by MyId and "SEARCH_TAB_SG" whose createResponse wraps each ApiResponse in a
 * StringArrayResponse.
 */
package app.solbeno.search

import app.solbeno.MyId

import com.google.android.api3.Worker
import com.google.android.api3.ApiResponse

class SGEndPoint() :
    Worker<StringArrayResponse>(MyId, "SEARCH_TAB_SG") {

    override fun createResponse(paramc: ApiResponse): ApiResponse {
        return StringArrayResponse(paramc)
    }
}
