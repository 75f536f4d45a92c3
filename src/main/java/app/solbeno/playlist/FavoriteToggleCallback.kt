package app.solbeno.playlist

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteToggleCallback(private val model: ZedModel, private val adapter: BaseQuickAdapter<*, *>, private val position:Int): (Boolean) -> Unit {
    /**
     * true adds the model to the playlist, false removes it. Both paths redraw only the row at
     * position afterwards.
     */
    override fun invoke(p1: Boolean) {
        val list = listOf(model)
        if (p1){
            PlaylistRepository.add(list, FavoriteAddCallback(adapter, position))
        }else{
            PlaylistRepository.remove(list, FavoriteRemoveCallback(adapter, position))
        }
    }
}
