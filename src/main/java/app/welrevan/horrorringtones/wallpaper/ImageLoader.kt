package app.welrevan.horrorringtones.wallpaper

import android.widget.ImageView
import f.m.a.v
import f.n.a.d.a

object ImageLoader : a<WallpaperModel> {

    override fun a(imageView: ImageView, image: WallpaperModel) {
        // The image loads from imageUrl with no completion callback.
        v.d().f(image.imageUrl).c(imageView, null)
    }
}
