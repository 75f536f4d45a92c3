package app.solbeno.home

import app.solbeno.MyId
import com.google.android.api3.Worker
import com.google.android.api3.c

/**
 * A Worker for the "HOME_TAB" key. d wraps each raw result as a HomeResponse.
 */
class HomeEndPoint : Worker<HomeResponse>(MyId, "HOME_TAB") {
    override fun d(res: c): c {
        return HomeResponse(res)
    }
}
