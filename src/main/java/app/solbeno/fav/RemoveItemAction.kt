/*
 * Holds the adapter and position from a heart click and, when invoked with a Playlist, passes that
 * position to the adapter's f.
 */
package app.solbeno.fav

import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter

class RemoveItemAction(

    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int

) : (Playlist) -> Unit {

    override fun invoke(playlist: Playlist) {
        adapter.f(position)
    }

}
