package app.solbeno.home

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteToggleCallback(
    private val model: ZedModel, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : (Boolean) -> Unit {
    /**
     * true (a favourite) removes the single model and false adds it. Either way, the row at position is rebound
     * afterward.
     */
    override fun invoke(value: Boolean) {
        if (!value) {
            val addCallback = FavoriteAddCallback(adapter, position)
            PlaylistRepository.addToFavorites(listOf(model), addCallback)
        } else {
            val removeCallback = FavoriteRemoveCallback(adapter, position)
            PlaylistRepository.removeFavorites(listOf(model), removeCallback)
        }
    }
}
