/*
 * Runs the playlist query synchronously on the caller's thread, then posts the resulting
 * RealmResults to the main looper about 1 ms later.
 */
package app.solbeno.db

import android.os.Handler
import android.os.Looper
import io.realm.RealmResults

/**
 * Loads the playlists and hands them to [onResult] on the main thread.
 */
fun PlaylistQueryTask(useAllQuery: Boolean, onResult: (RealmResults<Playlist>?) -> Unit) {
    // useAllQuery returns every Playlist; otherwise only rows with an id of zero or more.
    val results = if (useAllQuery) {
        PlaylistRepository.realm.query(Playlist::class).findAll()
    } else {
        PlaylistRepository.realm.query(Playlist::class)
                .greaterThanOrEqualTo("id", 0)
                .findAll()
    }
    // onResult never runs before this function returns, even when the function is called on the
    // main thread.
    Handler(Looper.getMainLooper()).postDelayed({ onResult(results) }, 1)
}
