package app.solbeno.home

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteToggleCallback(
    private val model: ZedModel, private val adapter: BaseQuickAdapter<*, *>, private val position: Int
) : (Boolean) -> Unit {
    /**
     * true adds the single model and false removes it. Either way, the row at position is rebound
     * afterward.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            val addCallback = FavoriteAddCallback(adapter, position)
            PlaylistRepository.addFavorites(listOf(model), addCallback)
        } else {
            val removeCallback = FavoriteRemoveCallback(adapter, position)
            PlaylistRepository.removeFavorites(listOf(model), removeCallback)
        }
    }
}
