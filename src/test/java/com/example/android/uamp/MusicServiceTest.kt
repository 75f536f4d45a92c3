/*
 * Exercises MusicService through MediaBrowserViewModel with the shared shadows, playing the two 5
 * s tracks from twoTracks. Each test binds the service, gets the view model from a fresh
 * ViewModelStore through ConnectionProvider's factory, and waits for the controller. The getters
 * read the connection's playback state and now-playing title each time they are called, so every
 * wait polls fresh values.
 */
package com.example.android.uamp

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media.MediaBrowserServiceCompat
import com.example.android.uamp.forapp.ActionRunnable
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class MusicServiceTest {
    /**
     * Owned by the test, so clear() drops the view model after each test.
     */
    private val store = ViewModelStore()
    private lateinit var vm: MediaBrowserViewModel
    private val connection get() = vm.musicServiceConnection
    private val state get() = connection.playbackState.value!!
    private val title get() = connection.nowPlaying.value!!.getString(MediaMetadataCompat.METADATA_KEY_TITLE)

    @Before
    fun connect() {
        bindMusicService()
        vm = ViewModelProvider(store, ConnectionProvider.getConnection(RuntimeEnvironment.getApplication()))[MediaBrowserViewModel::class.java]
        idleUntil { connection.mediaController != null }
    }

    @After
    fun clear() = store.clear()

    private fun play(row: Int) {
        vm.playMediaList(row, twoTracks())
        // Waiting for STATE_PLAYING shows that the service has started the chosen row.
        idleUntil { state.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun playsTheListFromTheTappedRow() {
        play(1)
        assertEquals("Two", title)
        // The browser's subscription gets the list being played.
        assertEquals(2, (vm.rootMediaItems.value as Pair<*, *>).first.let { it as List<*> }.size)
    }

    @Test
    fun togglePausesAndPlays() {
        play(0)
        vm.togglePlayback()
        idleUntil { state.state == PlaybackStateCompat.STATE_PAUSED }
        vm.togglePlayback()
        idleUntil { state.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun nextAndPreviousChangeTheItem() {
        play(0)
        vm.playNext()
        idleUntil { title == "Two" && state.state == PlaybackStateCompat.STATE_PLAYING }
        vm.playPrev()
        idleUntil { title == "One" && state.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun playAndPreviousPlayAgainAfterAFailedTrack() {
        val tracks = twoTracks()
        val files = tracks.map { File(Uri.parse(it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)).path!!) }
        // With the second file deleted, row 1 fails with STATE_ERROR, and playPrev must then
        // recover and play One.
        files[1].delete()
        vm.playMediaList(1, tracks)
        idleUntil { state.state == PlaybackStateCompat.STATE_ERROR }
        vm.playPrev()
        idleUntil { title == "One" && state.state == PlaybackStateCompat.STATE_PLAYING }
        // A failed first item must also recover: once its file is rewritten, togglePlayback alone
        // starts it.
        files[0].delete()
        vm.playMediaList(0, tracks)
        idleUntil { state.state == PlaybackStateCompat.STATE_ERROR }
        files[0].writeBytes(ByteArray(64))
        vm.togglePlayback()
        idleUntil { state.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun seekMovesThePositionWhichTicksWhilePlaying() {
        play(0)
        vm.seekTo(2000)
        idleUntil { state.position == 2000L }
        // The seek put the position at 2000, so 1.5 s later the ticker should report 3500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The view model's once-a-second ticker.
        ActionRunnable(vm, 0).run()
        idleUntil { vm.position.value == 3500L }
        // At the end of the first item the player goes on to the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The next 1.5 s take 3500 to the 5000 ms end of One, so the player moves on to Two.
        idleUntil { state.state == PlaybackStateCompat.STATE_PLAYING && title == "Two" }
        // At half speed the ticker moves the position half as far.
        connection.playbackState.value = PlaybackStateCompat.Builder(state).setState(PlaybackStateCompat.STATE_PLAYING, 0, 0.5f).build()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        ActionRunnable(vm, 0).run()
        idleUntil { vm.position.value == 500L }
    }
}
