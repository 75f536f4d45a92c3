package app.solbeno.db

import android.os.Handler
import android.os.Looper

/**
 * Check to see if the given [ZedModel] is already in the favorite playlist, then
 * run [callback] on the main thread with the result.
 */
class FavoriteCheckJob(
    val track: ZedModel,
    val callback: (Boolean) -> Unit
) {

    fun run() {
        val query = PlaylistRepository.getRealm().query(ZedModel::class)
        val fieldName = ZedModel::id.name
        query.equalTo(fieldName, track.id)
        val r = query.findAll()
        val oldPlaylist = PlaylistRepository.getOrCreatePlaylist(-1991, "My Favorites")
        val found = oldPlaylist.tracks
        var hasFoundTrack = false
        // Every stored model with this id is checked against the favorites' tracks, and any match
        // counts.
        r.forEach { t ->
            if(found.contains(t)) { hasFoundTrack = true }
        }
        // The result is always posted to the main thread after a one-millisecond delay, never
        // delivered inline.
        Handler(Looper.getMainLooper()).postDelayed({ callback(hasFoundTrack) }, 1)
    }
}
