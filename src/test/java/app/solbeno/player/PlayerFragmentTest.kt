/*
 * Checks PlayerFragment against a running music service connection. A two-track list is started
 * through MediaBrowserViewModel, and once it plays the fragment is shown as a dialog for the
 * second track. The test presses its play, back, next and seek controls and reads the effect from
 * the connection's playbackState and nowPlaying values rather than from the views. It then adds
 * the track to favourites from the More menu and closes a second instance.
 */
package app.solbeno.player

import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModelParser
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.example.android.uamp.idleUntil
import com.example.android.uamp.twoTracks
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class PlayerFragmentTest {

    @Test
    fun showsTheCurrentItemAndItsControlsDriveThePlayer() {
        bindMusicService()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view model is built with ConnectionProvider's factory, after the service was bound
        // above.
        val vm = ViewModelProvider(activity, ConnectionProvider.getConnection(activity))[MediaBrowserViewModel::class.java]
        val connection = vm.musicServiceConnection
        // The list is played only once the controller exists.
        idleUntil { connection.mediaController != null }
        // Starts at index 1, the track that the later back and next steps show as Two.
        vm.playMediaList(1, twoTracks())
        // Both lambdas re-read the connection's live data on every poll.
        val state = { connection.playbackState.value!!.state }
        val title = { connection.nowPlaying.value!!.getString(MediaMetadataCompat.METADATA_KEY_TITLE) }
        idleUntil { state() == PlaybackStateCompat.STATE_PLAYING }

        val fragment = PlayerFragment()
        // Same id and title as the playing item, so its row is the current one.
        fragment.zedModel = ZedModelParser.parseModel(JsonParser.parseString("""{"id":"two","title":"Two","type":"RINGTONE","contentSpecific":{"thumbUrl":"t.png"}}""").asJsonObject)
        fragment.show(activity.supportFragmentManager, "player")
        idleUntil { fragment.view != null }
        val root = fragment.requireView()
        val rows = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)!!
        // Zero is an unspecified measure spec, and the 1000 by 1000 layout makes holders for both
        // rows.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        val current = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Two", current.findViewById<TextView>(R.id.text_view)!!.text)
        assertTrue(current.isSelected)
        // The playing row is drawn in its own colour.
        val colour = { row: android.view.View -> (row.background.current as android.graphics.drawable.ColorDrawable).color }
        assertNotEquals(colour(rows.findViewHolderForAdapterPosition(0)!!.itemView), colour(current))
        val slider = root.findViewById<android.widget.SeekBar>(R.id.slider_view)!!
        // With a max of 5000, the seek targets 1200 and 3000 below lie in range.
        assertEquals(5000, slider.max)

        // With playback running, view_play pauses.
        root.findViewById<android.view.View>(R.id.view_play)!!.performClick()
        idleUntil { state() == PlaybackStateCompat.STATE_PAUSED }
        root.findViewById<android.view.View>(R.id.image_view_back)!!.performClick()
        idleUntil { title() == "One" }
        root.findViewById<android.view.View>(R.id.image_view_next)!!.performClick()
        idleUntil { title() == "Two" }
        // A drag on the seek bar seeks once, where it ends.
        shadowOf(slider).onSeekBarChangeListener.run {
            // The listener is driven by hand, in the order a real drag produces.
            onStartTrackingTouch(slider)
            onProgressChanged(slider, 1200, true)
            onStopTrackingTouch(slider)
        }
        idleUntil { connection.playbackState.value!!.position == 1200L }
        // A touch that doesn't move the thumb seeks to where the thumb stands.
        slider.progress = 3000
        shadowOf(slider).onSeekBarChangeListener.run { onStartTrackingTouch(slider); onStopTrackingTouch(slider) }
        idleUntil { connection.playbackState.value!!.position == 3000L }

        // More > Favorite adds the item to the favourites and closes the screen.
        root.findViewById<android.view.View>(R.id.view_more)!!.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Item 202 is picked by raw id through the popup's own listener, the same call a tap
        // makes.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(202))
        idleUntil(50) { activity.supportFragmentManager.findFragmentByTag("player") == null }
        var favourite = false
        PlaylistRepository.checkFavorite(fragment.zedModel!!) { favourite = it }
        idleUntil(50) { favourite }

        // A second instance, without a zedModel, reuses the tag; only its close button is checked.
        val again = PlayerFragment()
        again.show(activity.supportFragmentManager, "player")
        idleUntil { again.view != null }
        again.requireView().findViewById<android.view.View>(R.id.image_view_close)!!.performClick()
        // Advances the main looper by 300 ms so the dismissal completes before the tag is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(activity.supportFragmentManager.findFragmentByTag("player"))
    }
}
