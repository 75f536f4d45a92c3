/*
 * Parses a response body into a grid column count and an array of wallpapers, both read once at
 * construction.
 */
package app.solbeno.cat

import com.google.android.api3.ApiResponse
import com.google.android.api3.JsonFields
import com.google.gson.Gson

class WallpaperListResponse(res: ApiResponse) : ApiResponse(res) {
    /**
     * A missing "col" field gives 1 column.
     */
    val columns: Int = JsonFields.string(body, "col")?.toInt() ?: 1
    val wallpapers: Array<WWorker.Wallpaper> = Gson().fromJson(JsonFields.data(body).asJsonArray, Array<WWorker.Wallpaper>::class.java)
}
