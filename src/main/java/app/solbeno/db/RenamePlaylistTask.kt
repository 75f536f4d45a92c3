/*
 * Renames a playlist through the repository realm on the caller's thread and reports the result to
 * onDone on the main thread.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper

fun RenamePlaylistTask(model: Playlist, name: String, onDone: (Playlist?) -> Unit) {
    val m = PlaylistRepository.realm
            .update(model) { it.name = name }
    // onDone gets whatever update returns, delivered later on the main looper.
    Handler(Looper.getMainLooper()).postDelayed({
        onDone(m)
    }, 1)
}
