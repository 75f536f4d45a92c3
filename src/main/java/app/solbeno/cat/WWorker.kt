/*
 * Fetches the wallpaper list through the Worker base, constructed with MyId and "SS2", and wraps
 * each raw ApiResponse in a WallpaperListResponse. Wallpaper and TheImage are Gson models: each
 * field maps to the JSON key named in its SerializedName. @Keep stops code shrinking from removing
 * these fields.
 */
package app.solbeno.cat

import androidx.annotation.Keep
import app.solbeno.MyId
import com.google.android.api3.ApiResponse
import com.google.android.api3.Worker
import com.google.gson.annotations.SerializedName

class WWorker : Worker<WallpaperListResponse>(MyId, "SS2") {

    class Wallpaper {
        @Keep
        @SerializedName("id")
        private var id : String = ""

        @Keep
        @SerializedName("label")
        private var label : String = ""

        @Keep
        @SerializedName("image")
        private var image : String = ""

        /**
         * If the items key is absent, this empty array stays, so getItems returns an empty array.
         */
        @Keep
        @SerializedName("items")
        private var items : Array<TheImage> = arrayOf()

        fun getItems(): Array<TheImage> {
            return items
        }

        fun getImage(): String {
            return image
        }

        fun getLabel(): String {
            return label
        }

        class TheImage {
            @Keep
            @SerializedName("id")
            private var id : String = ""

            @Keep
            @SerializedName("image")
            private var image : String = ""

            fun getImage(): String {
                return image
            }
        }
    }

    override fun createResponse(response: ApiResponse): ApiResponse {
        val res = WallpaperListResponse(response)
        return res
    }
}
