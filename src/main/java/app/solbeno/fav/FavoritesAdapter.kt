/*
 * Binds each favorite model to one row of the item layout, showing its title and always the same
 * filled heart icon whatever the model holds.
 */
package app.solbeno.fav

import app.scarysoundeffects.welrevan.R
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FavoritesAdapter(fragment: Fragment) : BaseQuickAdapter<ZedModel, BaseViewHolder>(
    R.layout.item_adapter_r, null
) {

    /**
     * Registering both icons makes the library send their taps to the item-child click listener
     * instead of the row click listener.
     */
    init {
        addChildClickViewIds(R.id.image_view_more)
        addChildClickViewIds(R.id.image_view_fav)
    }

    override fun convert(
        helper: BaseViewHolder, item: ZedModel
    ) {
        helper.run {
            setText(R.id.text_view, item.title)
            setImageResource(R.id.image_view_fav, R.drawable.ic_heart_y)
        }
    }

}
