/*
 * Handles the three clickable parts of the mini player, chosen by the action code that
 * MainActivity assigns: close, play/pause toggle, and opening the full player.
 */
package app.solbeno

import android.view.View
import com.google.android.ad.interstitial.InterstitialAds
import com.google.android.thecore.MainHandlerProvider

/**
 * action 0 pauses playback and posts a delayed task, 1 forwards to the view model, and any other
 * value shows an interstitial and then the player.
 */
internal class MiniPlayerClickListener(
    private val activity: MainActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                // Close path: a pause is sent only when a controller exists and the last known
                // state is playing or buffering, so a paused or stopped track is left as it is.
                val connection = activity.viewModel.value.musicServiceConnection
                // Transport controls are only used with a connected media controller.
                if (connection.mediaController != null) {
                    val controls = connection.transportControls
                    val state = connection.playbackState.value
                    if (state != null) {
                        val a = state.state
                        // 6 = buffering, 3 = playing
                        if (a == 6 || a == 3) {
                            controls.pause()
                        }
                    }
                }

                // Runs 300 ms later on the main thread, after any pause request above.
                MainHandlerProvider.get().postDelayed({ activity.hideMiniPlayer() }, 300L)
            }
            // Play/pause is left to the view model's togglePlayback.
            1 -> activity.viewModel.value.togglePlayback()
            else -> {
                // load is called just before showAndRun, so an ad is requested on this tap;
                // showPlayerCoroutine runs with the scope that showAndRun supplies as its
                // receiver.
                InterstitialAds.load(activity)
                // The player opens from the callback passed to showAndRun, not straight away.
                InterstitialAds.showAndRun(activity) {
                    activity.showPlayerCoroutine(this)
                }
            }
        }
    }
}
