/*
 * Binds each TheImage to an item_adapter_wall cell. The progress bar is shown first, then Glide
 * loads the image center-cropped with a cross-fade, and a HideViewTargetListener holding that
 * progress bar watches the load.
 */
package app.solbeno.cat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperAdapter(fragment: DetailFragment)
    : BaseQuickAdapter<WWorker.Wallpaper.TheImage, BaseViewHolder>(
        R.layout.item_adapter_wall
    ) {

    override fun b(holder: BaseViewHolder, item: WWorker.Wallpaper.TheImage) {
        val view = holder.getView<ImageView>(R.id.image_view)
        val progressBar = holder.getView<View>(R.id.progress_bar)
        // Set on every bind because cells are recycled and may still carry the state left by an
        // earlier item.
        progressBar.visibility = View.VISIBLE

        Glide.with(view).`as`(Drawable::class.java).load(item.getImage()).centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(HideViewTargetListener(progressBar))
            .into(view)
    }
}
