/*
 * Hides the preview fragment's progress bar whenever the player reaches the ready state.
 */
package app.solbeno.live

import android.view.View
import com.google.android.exoplayer2.Player

class PlayerEventListener(private val fragment: LivePlayerFragment) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            fragment.binding.progressBar.visibility = View.GONE
        }
    }
}
