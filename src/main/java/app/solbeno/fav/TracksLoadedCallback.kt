/*
 * Receives the loaded favorites playlist, gives a new mutable list of its tracks to the fragment's
 * adapter, and always stops the refresh spinner.
 */
package app.solbeno.fav

import app.solbeno.db.Playlist

class TracksLoadedCallback(
    private val fragment: Fragment
) : (Playlist?) -> Unit {

    override fun invoke(playlist: Playlist?) {

        fragment.run {
            // A null playlist or null tracks leaves the adapter untouched, yet refreshing still
            // ends.
            playlist?.tracks?.let { adapter?.i(it.toMutableList()) }
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

    }

}
