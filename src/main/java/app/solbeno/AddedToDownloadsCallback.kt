/*
 * Adapts a playlist completion into a numeric result code for an optional Int callback.
 */
package app.solbeno

import app.solbeno.db.Playlist

class AddedToDownloadsCallback(private val callback: ((Int) -> Unit)?) : (Playlist) -> Unit {

    /**
     * Reports 101 for any playlist; does nothing when callback is null.
     */
    override fun invoke(it: Playlist) {
        callback?.invoke(101)
    }
}
