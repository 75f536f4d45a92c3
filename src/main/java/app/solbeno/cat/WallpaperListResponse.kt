package app.solbeno.cat

import com.google.android.api3.ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.n0

class WallpaperListResponse(res: ApiResponse) : ApiResponse(res) {
    /**
     * Defaults to one column when the "col" lookup returns null; non-numeric text throws.
     */
    val columns: Int = n0.A(body.a, "col")?.toInt() ?: 1
    val wallpapers: Array<WWorker.Wallpaper> = Gson().fromJson(com.afollestad.materialdialogs.utils.a.k(body).asJsonArray, Array<WWorker.Wallpaper>::class.java)
}
