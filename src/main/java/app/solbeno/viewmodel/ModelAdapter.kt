/*
 * Binds each ZedModel to an item_adapter_r row, setting its title and letting
 * TrackActions.showFavoriteIcon draw the favourite icon.
 */
package app.solbeno.viewmodel

import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import app.solbeno.TrackActions
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelAdapter(fragment: Fragment) :
    BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_r) {

    init {
        a(R.id.image_view_more)
        a(R.id.image_view_fav)

    }


    override fun b(
        holder: BaseViewHolder,
        item: ZedModel
    ) {
        holder.setText(R.id.text_view, item.title)
        val imageView = holder.getView<ImageView>(R.id.image_view_fav)
        // The icon is redrawn on every bind, so calling notifyItemChanged after a favourite toggle
        // refreshes it.
        TrackActions.showFavoriteIcon(item, imageView)
    }




}
