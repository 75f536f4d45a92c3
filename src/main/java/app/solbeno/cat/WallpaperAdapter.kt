package app.solbeno.cat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WallpaperAdapter(fragment: DetailFragment)
    : BaseQuickAdapter<WWorker.Wallpaper.TheImage, BaseViewHolder>(
        R.layout.item_adapter_wall
    ) {

    override fun b(holder: BaseViewHolder, item: WWorker.Wallpaper.TheImage) {
        val view = holder.getView<ImageView>(R.id.image_view)
        val progressBar = holder.getView<View>(R.id.progress_bar)
        // Every bind shows the progress bar again because holders are recycled;
        // HideViewTargetListener receives it for the load of this item.
        progressBar.visibility = View.VISIBLE

        com.bumptech.glide.e.a(view).d(Drawable::class.java).H(item.getImage()).J()
            .I(com.bumptech.glide.load.resource.drawable.g.b())
            .K(HideViewTargetListener(progressBar))
            .D(view)
    }
}
