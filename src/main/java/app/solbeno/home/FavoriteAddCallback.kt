/*
 * Rebinds the adapter row at position when a favourites add reports back; the playlist passed in
 * is ignored.
 */
package app.solbeno.home

import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class FavoriteAddCallback(private val adapter: BaseQuickAdapter<*, *>, private val position: Int) :
    (Playlist) -> Unit {
    override fun invoke(playlist: Playlist) {
        adapter.notifyItemChanged(position)
    }
}
