/*
 * Reflects a playback state and its metadata in the activity's mini player views. Buffering,
 * playing and paused states make the mini bar visible and show the track title. Buffering and
 * playing also show a pause icon and spin the artwork, while any other state shows a play icon and
 * stops the spin.
 */
package app.solbeno

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.scarysoundeffects.welrevan.R

class MiniPlayerUpdater(private val activity: MainActivity) :
    (Pair<PlaybackStateCompat, MediaMetadataCompat>) -> Unit {

    override fun invoke(pair: Pair<PlaybackStateCompat, MediaMetadataCompat>) {
        val state = pair.first.state
        val binding = activity.binding
        // Any other state leaves the bar's visibility and title as they were, and only changes the
        // icon and animation below.
        if (state == PlaybackStateCompat.STATE_BUFFERING
            || state == PlaybackStateCompat.STATE_PLAYING
            || state == PlaybackStateCompat.STATE_PAUSED
        ) {
            binding.viewMini.visibility = View.VISIBLE
            binding.imageViewMiniClose.visibility = View.VISIBLE
            binding.textViewMini.text = pair.second.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        }

        if (pair.first.state == PlaybackStateCompat.STATE_BUFFERING
            || pair.first.state == PlaybackStateCompat.STATE_PLAYING
        ) {
            binding.imageViewMiniPlayPause.setImageResource(R.drawable.ic_mini_pause)
            // This check keeps repeated buffering or playing updates from restarting the spin at 0
            // degrees.
            if (binding.imageViewMini.animation == null) {
                // Turns one full circle around the view's centre, since 0.5 is taken relative to
                // the view's own width and height.
                val rotate = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                // One turn every 2000 ms, repeated endlessly at a constant speed because of the
                // linear interpolator.
                rotate.duration = 2000
                rotate.repeatCount = Animation.INFINITE
                rotate.repeatMode = RotateAnimation.RESTART
                rotate.setInterpolator(
                    activity,
                    android.R.anim.linear_interpolator
                )
                binding.imageViewMini.startAnimation(rotate)
            }
        } else {
            binding.imageViewMiniPlayPause.setImageResource(R.drawable.ic_mini_play)
            // Clearing the animation lets the null check above start a fresh spin on the next
            // buffering or playing update.
            binding.imageViewMini.clearAnimation()
        }
    }
}
