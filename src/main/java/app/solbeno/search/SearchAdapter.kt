/*
 * Shows ZedModel items in item_adapter_r rows. init passes the "more" and favorite image ids to
 * a(), and each bind sets the row title. TrackActions then sets the favorite icon for that item.
 */
package app.solbeno.search

import android.widget.ImageView

import app.scarysoundeffects.welrevan.R
import app.solbeno.TrackActions
import app.solbeno.db.ZedModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter(fragment: Fragment) : BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_r){
    init {
        a(R.id.image_view_more)
        a(R.id.image_view_fav)
    }

    override fun b(holder: BaseViewHolder, item: ZedModel) {

        holder.setText(R.id.text_view,item.title)
        TrackActions.showFavoriteIcon(item, holder.getView<ImageView>(R.id.image_view_fav))

    }
}
