package app.solbeno.playlist

import app.solbeno.db.Playlist

/**
 * Shows the tracks of the loaded playlist and stops the refresh indicator.
 */
class TracksLoadedCallback constructor(private val fragment: DetailFragment) : Function1<Playlist?, Unit> {
    override fun invoke(playlist: Playlist?) {
        fragment.playlist = playlist
        val tracks = playlist?.tracks
        if (tracks != null) {
            fragment.adapter?.i(tracks.toMutableList())
        }
        // Runs even when the playlist or its tracks are null, so the refresh indicator always
        // stops.
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
