package app.solbeno.live

import app.solbeno.MyId
import com.google.android.api3.Worker
import com.google.android.api3.c

/**
 * A Worker for the "LIVE" key. d wraps each raw result as a LiveResponse.
 */
class LiveWorker : Worker<LiveResponse>(MyId, "LIVE") {
    override fun d(res: c): c {
        return LiveResponse(res)
    }
}
