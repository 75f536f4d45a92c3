package app.solbeno.db

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Jobs to do in [scope] with [realm].
 */
object PlaylistRepository {
    /**
     * Jobs run on the main dispatcher. SupervisorJob keeps one failing job from cancelling the
     * others.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The database is opened on first use, not when the object loads.
     */
    internal val realm: com.google.android.db.RealmDatabase by lazy { DatabaseProvider() }

    init {
        // Default playlists are requested as soon as the repository is first touched.
        scope.launch { CreateDefaultPlaylistsJob().run() }
    }

    /**
     * Add all the given [tracks] to the user's favorites.
     */
    fun addToFavorites(tracks: List<ZedModel>,callback: (Playlist) -> Unit) {
        scope.launch { AddToFavoritesJob(tracks, callback).run() }
    }

    /**
     * Create a playlist with the given [name].
     */
    fun createPlaylist(name: String, callback: (Playlist) -> Unit) {
        scope.launch { app.solbeno.db.createPlaylist(name, callback) }
    }

    fun removeFavorites(tracks: List<ZedModel>,callback: (Playlist) -> Unit) {
        scope.launch { removeFromFavorites(tracks, callback) }
    }

    /**
     * Try to create a playlist. If it already exists, return that.
     * @param playlistId The playlist ID.
     * @param useName Preferential name to use, if applicable.
     */
    fun getOrCreatePlaylist(playlistId: Long, useName: String): Playlist {
        // Lookup is by playlistId alone. useName only matters when a new playlist has to be
        // created.
        val tries = getRealm().query(Playlist::class).apply { equalTo("id", playlistId) }.findFirst() as Playlist?
        if(tries != null) {
            return tries
        } else {
            // We have to create one
            val newPlaylist = NewPlaylistAction(playlistId, useName)
            val oldPlaylist = getRealm().create(Playlist::class, newPlaylist)
            return oldPlaylist as Playlist
        }
    }

    /**
     * Bridge to use realm in other places.
     */
    fun getRealm(): com.google.android.db.RealmDatabase {
        return realm
    }

    /**
     * Check to see if the given [ZedModel] is already in the favorite playlist, then
     * run [callback] on the main thread with the result.
     */
    fun checkFavorite(track: ZedModel, callback: (Boolean) -> Unit) {
        // The callback fires on the main thread once FavoriteCheckJob posts it.
        scope.launch { FavoriteCheckJob(track, callback).run() }
    }

}

/**
 * The dispatcher the repository's jobs run on.
 */
internal val CoroutineScope.dispatcher: CoroutineDispatcher
    get() = coroutineContext[kotlin.coroutines.ContinuationInterceptor] as CoroutineDispatcher
