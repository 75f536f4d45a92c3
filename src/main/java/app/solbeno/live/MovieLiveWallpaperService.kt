/*
 * Gives each engine request from the system its own LiveWallpaperEngine bound to this service.
 */
package app.solbeno.live

import android.service.wallpaper.WallpaperService

class MovieLiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return LiveWallpaperEngine(this)
    }
}
