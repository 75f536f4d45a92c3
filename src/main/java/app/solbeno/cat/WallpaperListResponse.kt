package app.solbeno.cat

import com.google.android.api3.c
import com.google.gson.Gson
import kotlinx.coroutines.n0

class WallpaperListResponse(res: c) : c(res) {
    /**
     * Defaults to one column when the "col" lookup returns null; non-numeric text throws.
     */
    val columns: Int = n0.A(b.a, "col")?.toInt() ?: 1
    val wallpapers: Array<WWorker.Wallpaper> = Gson().fromJson(com.afollestad.materialdialogs.utils.a.k(b).z(), Array<WWorker.Wallpaper>::class.java)
}
