/*
 * Receives the loaded playlists, hands a mutable copy to adapter.i when the list is non-null, and
 * stops the refresh spinner even when it is null.
 */
package app.solbeno.playlist

import app.solbeno.db.Playlist

class PlaylistListCallback constructor(private val fragment: Fragment) : (List<Playlist>?) -> Unit {
    override fun invoke(list: List<Playlist>?) {
        fragment.apply {
            if (list != null) {
                adapter?.i(list.toMutableList())
            }
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
