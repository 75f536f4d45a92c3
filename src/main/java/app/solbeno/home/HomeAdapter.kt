/*
 * Binds each ZedModel row of the home list: its title text, a Glide-loaded thumbnail that is
 * center-cropped and cross-faded in, and the favourite icon drawn by
 * TrackActions.showFavoriteIcon. Clicks are handled by the listeners the home Fragment sets on
 * this adapter.
 */
package app.solbeno.home

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import app.solbeno.TrackActions
import app.solbeno.db.ZedModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter(fragment: Fragment) : BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_r) {

    init {
        // Passes the ids of the more and favourite image views to a.
        a(R.id.image_view_more)
        a(R.id.image_view_fav)
    }

    override fun convert(holder: BaseViewHolder, item: ZedModel) {
        holder.setText(R.id.text_view, item.title)
        val imgView = holder.getView<ImageView>(R.id.image_view)
        // Null when the item has no contentSpecific, and that null is still what Glide is asked to
        // load.
        val imageUrl = item.contentSpecific?.thumbUrl
        Glide.with(imgView)
            .`as`(Drawable::class.java)
            .load(imageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgView)
        val favView = holder.getView<ImageView>(R.id.image_view_fav)
        TrackActions.showFavoriteIcon(item, favView)
    }
}
