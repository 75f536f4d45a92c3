package app.solbeno.playlist

import app.solbeno.db.Playlist

/**
 * Refreshes the fragment once a playlist has been created.
 */
class FragmentRefreshCallback constructor(private val fragment: Fragment) : Function1<Playlist?, Unit> {
    override fun invoke(uid: Playlist?) {
        // The created playlist is not read; the whole list reloads.
        fragment.refresh()
    }
}
