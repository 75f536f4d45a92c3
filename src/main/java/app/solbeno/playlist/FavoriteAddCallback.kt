/*
 * Runs after favourites are added. It ignores the playlist and redraws only the row at position.
 */
package app.solbeno.playlist

import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteAddCallback(private val adapter: BaseQuickAdapter<*, *>, private val position:Int): (Playlist?) -> Unit {
    override fun invoke(p1: Playlist?) {
        adapter.notifyItemChanged(position)
    }
}
