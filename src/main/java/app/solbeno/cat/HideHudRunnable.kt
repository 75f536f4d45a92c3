/*
 * Runnable that calls a() on the given HUD; both kind branches make the same call.
 */
package app.solbeno.cat

import com.kaopiz.kprogresshud.KProgressHUD

class HideHudRunnable (val hud : KProgressHUD, val kind : Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                hud.a()
            }
            else -> {
                hud.a()
            }
        }
    }
}
