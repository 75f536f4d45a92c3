/*
 * Tests the Playlists, Search and Settings tabs through their views. Before each test a catalogue
 * server starts and backend.url points at it. open() sets consent, binds the music service, builds
 * MainActivity, navigates straight to the requested destination id and returns the fragment that
 * tab shows. rows() forces a layout so every list row exists as a child view, and texts() flattens
 * a view into its strings. dialog(), enter() and sheet() drive the latest dialog or bottom sheet
 * the way a user would. load() reads a playlist back through PlaylistRepository, so a test checks
 * what was stored as well as what is shown.
 */
package app.solbeno

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModelParser
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.util.view.SearchInputView
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.idleUntil
import com.google.android.ad.common.AdConsent
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Playlists, Search and Settings tabs, each opened in MainActivity and driven through its views. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class ScreensTest {
    private lateinit var backend: server.CatalogueServer
    /**
     * Set only by open(), so shown(), dialog flows and the back-press calls need open() to have
     * run first in the test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each round moves the main looper clock 5 ms and then sleeps 20 ms of real time, so both
     * delayed tasks and work on other threads get their turn.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun open(tab: Int): Fragment {
        AdConsent.setConsent(true)
        bindMusicService()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Navigates by destination id directly rather than tapping the bottom navigation view.
        activity.navController.navigate(tab)
        idle()
        return shown()
    }

    private fun shown() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    private fun rows(fragment: Fragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_view)!!
        // EXACTLY 600 by 4000 gives the list a fixed height large enough to bind every row in
        // these tests. Rows beyond 4000 px would have no child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The cast fails the test if the latest dialog is not a MaterialDialog, for example when a
     * bottom sheet was the last dialog shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /**
     * Types the text, confirms with the positive button, then idles so the save has reached the
     * list before the caller checks it.
     */
    private fun enter(dialog: MaterialDialog, text: String) {
        dialog.getInputField().setText(text)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    /** Picks item [which] of the options sheet a row's "more" view opens. */
    private fun sheet(row: View, which: Int) {
        // The row's more view opens a bottom sheet. The item at grid position which is then
        // clicked with its child view, position and item id, as a real tap would pass them. In the
        // playlist test, 0 renames and 1 deletes.
        row.findViewById<View>(R.id.view_more)!!.performClick()
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)!!
        grid.performItemClick(grid.getChildAt(which), which, grid.adapter.getItemId(which))
        idle()
    }

    private fun load(id: Long): Playlist? {
        var loaded: Playlist? = null
        // PlaylistByIdTask hands its result to the callback on the repository's scope. After
        // idle(), loaded holds the playlist, or stays null when none has that id, which is how a
        // deletion is checked.
        PlaylistRepository.scope.launch { PlaylistByIdTask(id) { loaded = it } }
        idle()
        return loaded
    }

    /** Job 1: "new playlist" asks a name; the playlist then shows in the list. */
    @Test
    fun createdPlaylistShowsInTheList() {
        val fragment = open(R.id.navigation_playlist)
        fragment.requireView().findViewById<View>(R.id.view_playlist)!!.performClick()
        enter(dialog(), "Night Walk")
        // The new row must read exactly the name and "0 tracks", with no other texts.
        assertTrue(rows(fragment).any { texts(it) == listOf("Night Walk", "0 tracks") })
    }

    /** Job 2: a row opens the playlist's tracks; its sheet renames it, and deletes it once confirmed. */
    @Test
    fun playlistOpensRenamesAndDeletesAfterConfirmation() {
        val track = ZedModelParser.parseModel(JsonParser.parseString(
            """{"id":"p1","title":"Creak","type":"RINGTONE","contentSpecific":{"thumbUrl":"t.png","audioUrl":"a.mp3"}}""").asJsonObject)
        var created: Playlist? = null
        // created is filled in by the callback, so the idle() that follows must run before
        // created!! is read.
        PlaylistRepository.createPlaylist("Road Trip") { created = it }
        idle()
        // The track is added before the tab is opened, so both the list and the detail screen see
        // one track.
        PlaylistRepository.getRealm().update(created!!) { it.tracks.add(track) }
        var list = open(R.id.navigation_playlist)
        // Matches either name because the rename changes it. The lambda reads the variable list at
        // each call, so after list is reassigned at 338 it searches the list fragment shown then.
        val row = { rows(list).firstOrNull { "Road Trip" in texts(it) || "Long Road" in texts(it) } }
        row()!!.performClick()
        idle()
        assertTrue(shown() is app.solbeno.playlist.DetailFragment)
        assertEquals(listOf("Creak"), rows(shown()).flatMap { texts(it) })

        // Going back shows a new list fragment, so list must be reassigned before row() is used
        // again.
        activity.navController.popBackStack()
        idle()
        list = shown()
        sheet(row()!!, 0)
        enter(dialog(), "Long Road")
        // Checks both the stored playlist name and the first text of its row.
        assertEquals("Long Road", load(created!!.id)!!.name)
        assertEquals("Long Road", texts(row()!!)[0])

        sheet(row()!!, 1)
        // Before confirming, the confirm dialog names the playlist and the row is still there.
        // Only the positive click at 347 deletes it.
        assertTrue(texts(dialog().view).any { "Long Road" in it })
        assertTrue(row() != null)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertNull(row())
        // load returning null shows the playlist was removed from the store as well as from the
        // list.
        assertNull(load(created!!.id))
    }

    private fun searchBar(fragment: Fragment) = fragment.requireView().findViewById<FloatingSearchView>(R.id.floating_search_view)!!

    /**
     * Searches the subtree depth first for the first SearchInputView. Returns null if there is
     * none, which makes the callers' !! fail.
     */
    private fun field(view: View): SearchInputView? = view as? SearchInputView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    /** Taps the suggestion row showing [text]. */
    private fun pick(view: View, text: String): Boolean = if (view is TextView && view.text == text) (view.parent as View).performClick()
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { pick(g.getChildAt(it), text) } } ?: false

    private fun type(fragment: Fragment, text: String) {
        // Focus comes before the text so the change lands in the focused search field. The idle
        // that follows lets suggestions arrive.
        field(searchBar(fragment))!!.apply { requestFocus(); setText(text) }
        idle()
    }

    private fun pressEnter(fragment: Fragment, done: () -> Boolean) {
        // Sends only an ACTION_DOWN Enter key, then pumps the looper until done holds.
        field(searchBar(fragment))!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idleUntil(done = done)
    }

    /** Job 3: a term lists the server's results; a term with none says so. */
    @Test
    fun searchListsResultsOrSaysThereAreNone() {
        val fragment = open(R.id.navigation_search)
        type(fragment, "door")
        // "door" must return a row with the "Creaking Door" title.
        pressEnter(fragment) { rows(fragment).any { "Creaking Door" in texts(it) } }
        type(fragment, "zzz")
        // A term with no matches leaves exactly one row: the message with the term quoted in it.
        pressEnter(fragment) { rows(fragment).flatMap { texts(it) } == listOf("No results for \"zzz\"\nPlease try again!") }
    }

    /** Job 4: typing suggests from the server and from saved searches; a pick searches; back collapses. */
    @Test
    fun typingSuggestsFromServerAndSavedSearchesAndBackCollapses() {
        val fragment = open(R.id.navigation_search)
        val bar = searchBar(fragment)
        type(fragment, "ghost")
        // Searching "ghost" first makes it a saved search, which the later typing offers back.
        pressEnter(fragment) { rows(fragment).any { "Ghost Whisper" in texts(it) } }
        assertFalse(bar.f)

        type(fragment, "gh")
        assertTrue(bar.f)
        // The saved "ghost" shows as soon as "gh" is typed. The server's "Ghost Whisper" comes
        // later, so it gets up to 50 idle rounds.
        assertTrue("ghost" in texts(bar))
        idleUntil(50) { "Ghost Whisper" in texts(bar) }
        type(fragment, "")
        // With the field emptied, the saved search is still offered.
        assertTrue("ghost" in texts(bar))

        type(fragment, "sc")
        idleUntil(50) { "Scary Laugh" in texts(bar) }
        pick(bar, "Scary Laugh")
        // Picking the suggestion runs a search whose list holds exactly "Scary Laugh".
        idleUntil { rows(fragment).flatMap { texts(it) } == listOf("Scary Laugh") }
        assertFalse(bar.f)
        type(fragment, "x")
        assertTrue(bar.f)
        // Back with text in the bar is taken by the search bar. The destination stays on Search
        // rather than navigating away.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(bar.f)
        assertEquals(R.id.navigation_search, activity.navController.currentDestination!!.id)
    }

    /** Job 5: each settings row does its job. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, for the rows' heights
    fun eachSettingsRowDoesItsJob() {
        val view = open(R.id.navigation_settings).requireView()
        // The application context supplies the package name the store and share links must carry.
        val app = RuntimeEnvironment.getApplication()
        // Only the launcher's own toolbar stands above the content: every row has room in the default window.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar)!!.visibility)
        // A positive height only shows once text is measured, which needs the NATIVE graphics mode
        // set on this test.
        assertTrue(view.findViewById<View>(R.id.view_about_this_app)!!.height > 0)
        // Taps the row, idles, and returns the next intent the activity started, or null if it
        // started none.
        fun click(id: Int): Intent? {
            view.findViewById<View>(id)!!.performClick()
            idle()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("market://details?id=${app.packageName}", click(R.id.view_rate)!!.dataString)
        // Share is wrapped in a chooser, so the real share intent is read from its EXTRA_INTENT.
        val share = click(R.id.view_share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("https://site.example/privacy", click(R.id.view_PP)!!.dataString)
        assertEquals("https://site.example/terms", click(R.id.view_TOS)!!.dataString)
        assertEquals("https://site.example/dmca", click(R.id.view_DMCA)!!.dataString)
        // The contact intent may be started from the application rather than the activity, so when
        // the activity started nothing the application's next started intent is used.
        val email = (click(R.id.view_contact_us) ?: shadowOf(app).nextStartedActivity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("contact@app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The message/rfc822 type limits the chooser to mail apps.
        assertEquals("message/rfc822", email.type)
        click(R.id.view_about_this_app)
        assertTrue(texts(dialog().view).containsAll(listOf("About", "Copyright by Example Studio\nVersion: 7.8.5")))
    }
}
