package app.solbeno.home

import app.solbeno.MyId
import com.google.android.api3.Worker
import com.google.android.api3.ApiResponse

/**
 * A Worker for the "HOME_TAB" key. createResponse wraps each raw result as a HomeResponse.
 */
class HomeEndPoint : Worker<HomeResponse>(MyId, "HOME_TAB") {
    override fun createResponse(res: ApiResponse): ApiResponse {
        return HomeResponse(res)
    }
}
