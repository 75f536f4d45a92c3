/*
 * Binds ZedModel items to item_adapter_r rows and starts with no data. Each row shows the item's
 * title and a favourite icon set by TrackActions.showFavoriteIcon. The more and favourite images
 * are registered as child-click views, so taps on them go to the OnItemChildClickListener rather
 * than the row click.
 */
package app.solbeno.playlist

import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import app.solbeno.TrackActions
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlaylistAdapter(fragment: DetailFragment): BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_r, null) {

    init {
        addChildClickViewIds(R.id.image_view_more)
        addChildClickViewIds(R.id.image_view_fav)
    }

    override fun convert(holder: BaseViewHolder, item: ZedModel) {
        holder.setText(R.id.text_view, item.title)
        val view = holder.getView<ImageView>(R.id.image_view_fav)
        TrackActions.showFavoriteIcon(item, view)
    }
}
