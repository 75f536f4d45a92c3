/*
 * Tests the Home, Favourites and Downloads tabs. The setup starts a catalogue server, sets consent
 * and clears PlayerStateHolder.mediaLists. It then binds the music service, builds MainActivity
 * through a kept controller so a test can recreate it, and waits for the media controller. Every
 * title the connection reports as now playing is appended to played, which tapPlays() uses to see
 * which track a tap started. rows() waits until the tab's refresh spinner has stopped, an adapter
 * is set and a predicate on the adapter's titles holds, then lays the list out so rows can be
 * found. favourites() and download() read and add playlist tracks through PlaylistRepository and
 * the download job.
 */
package app.solbeno

import android.view.MenuItem
import android.widget.GridView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cocosw.bottomsheet.BottomSheet
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.AddToDownloadsJob
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import app.solbeno.db.ZedModelParser
import app.solbeno.player.PlayerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.idleUntil
import com.google.android.ad.common.AdConsent
import com.google.android.api3.downloader.DownloadCache
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The Home, Favourites and Downloads tabs in MainActivity, against the stand-in server. The
 * playlists live for the whole run, so each test names the tracks it looks at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class TabsTest {
    private lateinit var backend: server.CatalogueServer
    /**
     * Kept so a test can call recreate(). activity is then reassigned to the new instance.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Titles in the order they started playing, filled by the observer set up in start().
     */
    private val played = mutableListOf<String>()

    @Before
    fun start() {
        backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        AdConsent.setConsent(true)
        // As in a new process, no list is playing yet (an earlier test's would open the now-playing screen at start).
        com.example.android.uamp.PlayerStateHolder.mediaLists.clear()
        bindMusicService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val connection = activity.viewModel.value.musicServiceConnection
        idleUntil(10) { connection.mediaController != null }
        // Titles come in as they start playing. Metadata without a title adds nothing.
        connection.nowPlaying.observeForever { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?.let(played::add) }
    }

    @After
    fun stop() {
        // Clears the URL so no later test class reads this run's server.
        System.clearProperty("backend.url")
        backend.stop()
    }

    private fun tab(): Fragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The shown tab's list once its load is over and [ready] holds, laid out so its rows exist. */
    private fun rows(ready: (List<String>) -> Boolean = { it.isNotEmpty() }): RecyclerView {
        var list: RecyclerView? = null
        idleUntil(10) {
            list = tab().view?.findViewById(R.id.recycle_view)
            val spinner = tab().view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            // The spinner must be off and the adapter set before ready sees the titles, so a list
            // still loading never passes.
            spinner?.isRefreshing == false && list?.adapter != null && ready(titles(list!!))
        }
        return list!!.also { layOut(it) }
    }

    private fun layOut(list: RecyclerView) {
        // A fixed 1080 by 2400 layout binds enough view holders for every row these tests look up.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2400, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
    }

    /**
     * Titles come from the adapter's data, not from views, so rows not laid out still count.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ZedModel, *>).data.map { it.title }

    private fun row(list: RecyclerView, title: String) =
        list.findViewHolderForAdapterPosition(titles(list).indexOf(title))!!.itemView

    private fun players() = activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>()

    private fun open(destination: Int) = activity.navController.navigate(destination)

    private fun favourites(): List<String> {
        var titles: List<String>? = null
        // Loads the playlist with this fixed id on the repository's scope. The !! fails if no
        // playlist has that id.
        PlaylistRepository.scope.launch { PlaylistByIdTask(-1991L) { titles = it!!.tracks.map(ZedModel::title) } }
        idleUntil(10) { titles != null }
        return titles!!
    }

    /** Taps the row: the first track that plays after it is that row's. */
    private fun tapPlays(list: RecyclerView, title: String) {
        // Clearing first means only tracks started after the tap count. The first of them must be
        // the tapped title, not an earlier one from the list.
        played.clear()
        row(list, title).performClick()
        idleUntil { title in played }
        assertEquals(title, played.first())
    }

    /** A track in the Downloads playlist, its file in the download folder. */
    private fun download(id: String, title: String) {
        // Writes 64 zero bytes under the track's id in the download folder, creating the folder
        // first.
        File(DownloadCache.dir.apply { mkdirs() }, id).writeBytes(ByteArray(64))
        // The audio URL points at a path on the test server, so playing the track goes through
        // that server.
        val json = """{"id":"$id","title":"$title","type":"RINGTONE","contentSpecific":{"thumbUrl":"t.png","audioUrl":"${backend.baseUrl()}/none"}}"""
        // The job is run directly on this thread with a callback that does nothing.
        AddToDownloadsJob(listOf(ZedModelParser.parseModel(JsonParser.parseString(json).asJsonObject))) {}.run()
    }

    /** Job 1. */
    @Test
    fun homeShowsTheFeedAndPullToRefreshReloadsIt() {
        val list = rows()
        // The feed's three titles, in order. "Haunted Scream" is Home's first row.
        assertEquals(listOf("Haunted Scream", "Creaking Door", "Scary Laugh"), titles(list))
        val home = tab() as app.solbeno.home.Fragment
        val first = home.endPoint.lastResult
        val spinner = home.binding.swipeRefreshLayout
        // The refresh listener is read from the private mListener field by reflection. Calling
        // onRefresh directly does what a pull would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(spinner) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(spinner.isRefreshing)
        idleUntil(10) { !spinner.isRefreshing }
        // A new lastResult object shows the feed was fetched again rather than kept. The row count
        // stays three.
        assertNotSame(first, home.endPoint.lastResult)
        assertEquals(3, titles(list).size)
    }

    /** Job 2: in each tab, a row tap plays the list from that row (Home's first row is never reached). */
    @Test
    fun aRowTapPlaysTheListFromThatRow() {
        val home = rows()
        tapPlays(home, "Creaking Door")
        // Adds Home's first track, "Haunted Scream", to favourites so that row can be tapped in
        // the Favourites tab.
        PlaylistRepository.addToFavorites(listOf((home.adapter as app.solbeno.home.HomeAdapter).data[0])) {}
        download("dl-play", "Downloaded Howl")
        open(R.id.navigation_fav)
        tapPlays(rows { "Haunted Scream" in it }, "Haunted Scream")
        open(R.id.navigation_downloads)
        tapPlays(rows { "Downloaded Howl" in it }, "Downloaded Howl")
    }

    /** The first row tapped opens the now-playing screen; a later tap, with the mini player shown, doesn't. */
    @Test
    fun onlyTheFirstTapOpensTheNowPlayingScreen() {
        val home = rows()
        tapPlays(home, "Creaking Door")
        // The first tap must open exactly one player. Dismissing it lets the next check see
        // whether a second tap opens another.
        idleUntil(10) { players().size == 1 }
        players().single().dismissNow()
        tapPlays(home, "Scary Laugh")
        assertTrue(players().isEmpty())
    }

    /** A turn (recreation) with the now-playing screen open after the list has ended, then after a failed track, keeps one screen. */
    @Test
    fun turningAfterTheListEndsOrATrackFailsKeepsOneNowPlayingScreen() {
        fun turnOnceStateIs(state: Int) {
            // Waits for the state, then recreates the activity. The extra second of looper time
            // lets any duplicate player appear before exactly one is required.
            idleUntil(100) { activity.viewModel.value.musicServiceConnection.playbackState.value?.state == state }
            activity = controller.recreate().get()
            idleUntil(10) { players().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(1, players().size)
        }
        tapPlays(rows(), "Scary Laugh")
        // "Scary Laugh" is the last of the three feed titles, so playing it leads to the list's
        // end and STOPPED.
        turnOnceStateIs(PlaybackStateCompat.STATE_STOPPED)
        val home = rows()
        // With the server stopped, the tapped track cannot load, which leads to the ERROR state.
        backend.stop()
        row(home, "Creaking Door").performClick()
        turnOnceStateIs(PlaybackStateCompat.STATE_ERROR)
    }

    /** Job 3: the heart toggles in Home; in Favourites it removes the row. */
    @Test
    fun theHeartTogglesAFavourite() {
        val home = rows()
        val track = "Creaking Door"
        fun heart() = row(home, track).findViewById<ImageView>(R.id.image_view_fav)!!
        // Lays the list out again on each round so the row's rebound heart is read, then compares
        // the drawable's resource id.
        fun heartShows(icon: Int) = idleUntil(10) { layOut(home); shadowOf(heart().drawable).createdFromResId == icon }
        // Three taps add, remove and add again. Each tap waits for the stored favourites to match
        // before the icon is checked.
        heart().performClick()
        idleUntil(10) { track in favourites() }
        heartShows(R.drawable.ic_heart_y)
        heart().performClick()
        idleUntil(10) { track !in favourites() }
        heartShows(R.drawable.ic_heart)
        heart().performClick()
        idleUntil(10) { track in favourites() }

        open(R.id.navigation_fav)
        val favs = rows { track in it }
        row(favs, track).findViewById<View>(R.id.image_view_fav)!!.performClick()
        // In Favourites, one tap must drop the track from both the store and the list's titles.
        idleUntil(10) { track !in favourites() && track !in titles(favs) }
    }

    /** Job 4: the list, then "Delete from" in a row's track sheet drops the row and the file. */
    @Test
    fun downloadsListsTheDownloadedTracksAndDeletesOne() {
        download("dl-a", "Downloaded Wail")
        download("dl-b", "Downloaded Moan")
        open(R.id.navigation_downloads)
        val list = rows { it.containsAll(listOf("Downloaded Wail", "Downloaded Moan")) }
        // The row's text view shows the track's title.
        assertEquals("Downloaded Moan", row(list, "Downloaded Moan").findViewById<TextView>(R.id.text_view)!!.text)
        row(list, "Downloaded Wail").findViewById<View>(R.id.image_view_more)!!.performClick()
        idleUntil(10) { ShadowDialog.getLatestDialog() is BottomSheet }
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)!!
        // The delete item is found by its menu id rather than by position, then clicked with a
        // null view.
        grid.performItemClick(null, (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as MenuItem).itemId == R.id.action_delete }, 0)
        idleUntil(10) { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil(10) { "Downloaded Wail" !in titles(list) }
        assertFalse(File(DownloadCache.dir, "dl-a").exists())
        // Only the confirmed track and its file go. The other download stays listed.
        assertTrue("Downloaded Moan" in titles(list))
    }

    /** Job 5. */
    @Test
    fun emptyFavouritesShowTheEmptyView() {
        var all: List<ZedModel>? = null
        // Every track in the playlist with that fixed id is read, then all are removed.
        PlaylistRepository.scope.launch { PlaylistByIdTask(-1991L) { all = it!!.tracks.toList() } }
        idleUntil(10) { all != null }
        PlaylistRepository.removeFavorites(all!!) {}
        idleUntil(10) { favourites().isEmpty() }
        open(R.id.navigation_fav)
        val list = rows { it.isEmpty() }
        // With no tracks, the adapter reports one item: the empty view, which rows() saw as an
        // empty titles list.
        idleUntil(10) { list.adapter!!.itemCount == 1 }
        layOut(list)
        // The empty view's first child is the TextView, whose text must be the no_favorites
        // string.
        val empty = (list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.no_favorites), empty.text)
    }
}
