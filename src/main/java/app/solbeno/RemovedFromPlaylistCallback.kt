/*
 * Turns the completion of removeTracks into a single result code for an optional Int callback.
 */
package app.solbeno

import app.solbeno.db.Playlist

class RemovedFromPlaylistCallback(private val callback: ((Int) -> Unit)?) : (Playlist?) -> Unit {
    /**
     * Ignores the playlist and always reports code 102; a null callback makes this a no-op.
     */
    override fun invoke(value: Playlist?) = callback?.invoke(102) ?: Unit
}
