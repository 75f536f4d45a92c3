/*
 * Binds each WWorker.Wallpaper to an item_adapter_cat cell. Glide loads the wallpaper's image URL
 * into the cell's image_view, center-cropped and with a cross-fade.
 */
package app.solbeno.cat

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CatAdapter(fragment : Fragment) : BaseQuickAdapter<WWorker.Wallpaper, BaseViewHolder>(
    R.layout.item_adapter_cat
) {

    override fun b(holder: BaseViewHolder, wallpaper: WWorker.Wallpaper) {
        val view = holder.getViewOrNull<ImageView>(R.id.image_view)
        // getViewOrNull gives null when the cell has no image_view, and then the cell is left
        // unchanged.
        if (view != null) {
            Glide.with(view).`as`(Drawable::class.java).load(wallpaper.getImage()).centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)
        }
    }
}
