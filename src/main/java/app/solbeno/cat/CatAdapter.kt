package app.solbeno.cat

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CatAdapter(fragment : Fragment) : BaseQuickAdapter<WWorker.Wallpaper, BaseViewHolder>(
    R.layout.item_adapter_cat
) {

    override fun b(holder: BaseViewHolder, wallpaper: WWorker.Wallpaper) {
        // getViewOrNull lets a layout without image_view bind nothing instead of throwing.
        val view = holder.getViewOrNull<ImageView>(R.id.image_view)
        if (view != null) {
            // Unlike WallpaperAdapter, there is no progress bar to hide here.
            com.bumptech.glide.e.a(view).d(Drawable::class.java).H(wallpaper.getImage()).J()
                .I(com.bumptech.glide.load.resource.drawable.g.b())
                .D(view)
        }
    }
}
