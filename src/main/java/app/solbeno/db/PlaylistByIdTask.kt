/*
 * Runs the lookup synchronously on the caller's thread through the repository realm and then
 * defers only the callback. When no row has that id, findFirst gives onLoaded a null.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper

/**
 * Loads the playlist with the given id and hands it to [onLoaded] on the main thread.
 */
fun PlaylistByIdTask(modelId: Long, onLoaded: (Playlist?) -> Unit) {
    val result = PlaylistRepository.realm
            .query(Playlist::class)
            .equalTo("id", modelId).findFirst()
    // The result is posted to the main looper, so onLoaded always runs after this function
    // returns.
    Handler(Looper.getMainLooper()).postDelayed({ onLoaded(result) }, 1)
}
