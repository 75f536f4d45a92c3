/*
 * Marks the engine ready when its MediaPlayer finishes preparing.
 */
package app.solbeno.live

import android.media.MediaPlayer

class WallpaperPreparedListener(private val engine: LiveWallpaperEngine) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        // The state is set before onPrepared(true) runs, so the engine already reads READY while
        // handling it.
        engine.state = PlaybackState.READY

        engine.onPrepared(true)
    }
}
