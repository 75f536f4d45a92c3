/*
 * Callback that ignores the playlist it receives and redraws the adapter row at the position fixed
 * at construction.
 */
package app.solbeno.playlist

import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterItemChangeCallback constructor(private val adapter: BaseQuickAdapter<*, *>, private val position: Int) :
    (Playlist?) -> Unit {
    override operator fun invoke(playlist: Playlist?) {
        adapter.notifyItemChanged(position)
    }
}
