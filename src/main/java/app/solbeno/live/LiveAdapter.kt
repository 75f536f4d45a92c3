/*
 * Binds each ZedModel as a grid cell by loading its thumbnail with Glide, center-cropped and
 * cross-faded, while a progress bar covers the load. No clicks are wired here: LiveFragment sets
 * the item listener when it builds the adapter.
 */
package app.solbeno.live

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import app.solbeno.cat.HideViewTargetListener
import app.solbeno.db.ZedModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveAdapter : BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_wall) {

    override fun convert(holder: BaseViewHolder, item: ZedModel) {
        val imgView = holder.getView<ImageView>(R.id.image_view)
        val progressBar = holder.getView<View>(R.id.progress_bar)
        // The spinner is shown on every bind because recycled holders keep earlier visibility.
        // HideViewTargetListener gets this bar for the load.
        progressBar.visibility = View.VISIBLE
        val requestManager = Glide.with(imgView)
        // Null when contentSpecific is null. That null is still handed to Glide, and the listener
        // still receives the bar.
        val imageUrl = item.contentSpecific?.thumbUrl
        requestManager
            .`as`(Drawable::class.java)
            .load(imageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(HideViewTargetListener(progressBar))
            .into(imgView)
    }
}
