/*
 * Loads a wallpaper's imageUrl into the given ImageView through Picasso's shared instance, passing
 * no completion callback.
 */
package app.welrevan.horrorringtones.wallpaper

import android.widget.ImageView
import com.squareup.picasso.Picasso
import f.n.a.d.a

object ImageLoader : a<WallpaperModel> {

    override fun a(imageView: ImageView, image: WallpaperModel) {
        Picasso.get().load(image.imageUrl).into(imageView, null)
    }
}
