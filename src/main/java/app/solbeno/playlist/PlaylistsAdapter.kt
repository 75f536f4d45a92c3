/*
 * Lists playlists with BaseQuickAdapter using the item_adapter_p layout. Each row shows the
 * playlist name and its track count.
 */
package app.solbeno.playlist

import app.scarysoundeffects.welrevan.R
import app.solbeno.db.Playlist
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlaylistsAdapter(fragment: Fragment) : BaseQuickAdapter<Playlist, BaseViewHolder>(R.layout.item_adapter_p) {
    init {
        a(R.id.view_more)
    }

    override fun convert(holder: BaseViewHolder, item: Playlist) {
        holder.setText(R.id.text_view, item.name)
        // The count is read from the tracks list each time a row is bound.
        val tracks = item.tracks.size
        // "track" only for one, plural otherwise: 1 gives "1 track", 0 or 3 gives "0/3 tracks".
        holder.setText(R.id.text_view_subtitle, "$tracks ${if(tracks != 1) "tracks" else "track"}")
    }
}
