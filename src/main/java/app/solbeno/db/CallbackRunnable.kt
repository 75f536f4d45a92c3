/*
 * Wraps a callback and its playlist as a Runnable, so a job can post the call to a Handler.
 * Running it calls callback once with playlist.
 */
package app.solbeno.db

/**
 * Hands [playlist] to [callback]; the jobs post it to the main thread. mode tells which job
 * posted it (0 update, 1 create, 2 remove), and each is handed on the same way.
 */
class CallbackRunnable(val callback: (Playlist) -> Unit, val playlist: Playlist, val mode: Int) : Runnable {
    override fun run() {
        callback(playlist)
    }
}
