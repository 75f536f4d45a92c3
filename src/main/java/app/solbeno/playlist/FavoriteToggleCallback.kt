package app.solbeno.playlist

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteToggleCallback(private val model: ZedModel, private val adapter: BaseQuickAdapter<*, *>, private val position:Int): (Boolean) -> Unit {
    /**
     * true (a favourite) removes the model from favourites, false adds it. Both paths redraw only the row at
     * position afterwards.
     */
    override fun invoke(p1: Boolean) {
        val list = listOf(model)
        if (!p1){
            PlaylistRepository.addToFavorites(list, FavoriteAddCallback(adapter, position))
        }else{
            PlaylistRepository.removeFavorites(list, FavoriteRemoveCallback(adapter, position))
        }
    }
}
