/*
 * Drives MainActivity under Robolectric through its toolbar and tabs, its drawer, the mini player,
 * the rating prompt, the consent gate and back handling. Before each test a catalogue server is
 * started and its base URL is put in the backend.url system property, so the activity's feed loads
 * from it. After the test the server is stopped. start() sets ad consent, binds the music service
 * and builds the activity to resumed. shown() goes down two levels of primary navigation fragment
 * to reach the fragment the current tab shows. No frames are drawn here, so idle(), settle() and
 * idleUntil pump the main looper by hand between every action and the check that follows it.
 */
package app.solbeno

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import app.solbeno.player.PlayerFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.idleUntil
import com.example.android.uamp.twoTracks
import com.google.android.ad.common.AdConsent
import com.google.gson.JsonObject
import com.rating.RatingDialogFragment
import com.rating.RatingPreferences
import com.supporter.SupporterViewModel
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class MainActivityTest {
    /**
     * Each test gets a new server, and tearDown stops it, so no test reads another test's server.
     */
    private lateinit var backend: server.CatalogueServer

    @Before
    fun setUp() {
        backend = server.CatalogueServer.start(0)
        // The property is set in setUp, before any test builds its activity, so the activity's
        // first feed load already sees this server's URL.
        System.setProperty("backend.url", backend.baseUrl())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Consent defaults to true, so only the consent test meets the GDPR dialog. The service is
     * bound before the activity is built, so the activity finds it connected during setup.
     */
    private fun start(consent: Boolean = true): MainActivity {
        AdConsent.setConsent(consent)
        bindMusicService()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Ten rounds of running the due main-looper tasks, each followed by a 20 ms real sleep: about
     * 200 ms of wall time for work on other threads to post its results back and have them run.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    /** Drives the drawer's slide frame by frame (nothing draws frames here). */
    private fun settle(activity: MainActivity) =
        repeat(30) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); activity.binding.container.computeScroll() }

    /**
     * Collects the text of every TextView below the view, depth first in child order. Any other
     * leaf view adds nothing. For example, a row holding a title and a count gives ["Night Walk",
     * "0 tracks"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each !! fails the test at once if there is no nav host fragment or no fragment currently
     * shown in it.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Job 1: toolbar, drawer and tabs; the home tab lists the stand-in server's feed. */
    @Test
    fun startShowsToolbarDrawerTabsAndTheFeed() {
        val activity = start()
        assertEquals("Home", activity.supportActionBar!!.title.toString())
        // The bottom navigation menu must hold exactly five tabs. The loop in the next test walks
        // all of them.
        assertEquals(5, activity.binding.navView.menu.size())
        assertEquals(R.id.navigation_home, activity.navController.currentDestination!!.id)
        val home = shown(activity)
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // A count above zero can only come from the server's feed having loaded within start()'s
        // idle rounds.
        assertTrue(list!!.adapter!!.itemCount > 0)
    }

    /** Job 2: each tab opens its fragment. */
    @Test
    fun eachTabOpensItsFragment() {
        val activity = start()
        val menu = activity.binding.navView.menu
        // For every menu item, selecting its id must move the controller to that destination. The
        // fragment on screen must also be of the class that destination declares, so a wrong
        // fragment behind the right id still fails.
        for (i in 0 until menu.size()) {
            val id = menu.getItem(i).itemId
            activity.binding.navView.selectedItemId = id
            idle()
            val destination = activity.navController.currentDestination as FragmentNavigator.Destination
            assertEquals(id, destination.id)
            assertEquals(destination.className, shown(activity).javaClass.name)
        }
    }

    /** Job 3: the drawer shows the app's profile; an item opens its destination and closes the drawer. */
    @Test
    fun drawerShowsTheProfileAndOpensTheClickedItem() {
        val activity = start()
        val slider = activity.binding.sliderView
        // The header is read before the drawer opens, because its views exist whether or not the
        // drawer is shown.
        assertTrue("Scary Sound Effects" in texts(slider.headerView!!))
        activity.binding.container.openDrawer(slider, false)
        idle()
        val rows = slider.recyclerView
        // The drawer's list has no size before a layout pass. Measuring with 0, which is an
        // UNSPECIFIED spec, and laying out in 600 by 2000 makes its row views exist as children.
        rows.measure(0, 0); rows.layout(0, 0, 600, 2000)
        // Assumes every row is a TextView. first throws if no row reads "Favorites", which fails
        // the test.
        val fav = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "Favorites" }
        fav.performClick()
        // Closing the drawer slides it, so settle() steps the slide to its end before the drawer
        // state is checked.
        settle(activity)
        assertEquals(R.id.navigation_fav, activity.navController.currentDestination!!.id)
        assertFalse(activity.binding.container.isDrawerOpen(slider))
    }

    /** Job 4: the mini player shows the playing title, toggles, opens the player and closes. */
    @Test
    fun miniPlayerTogglesOpensThePlayerAndCloses() {
        val activity = start()
        val vm = activity.viewModel.value
        // Reads the latest playback state on every call. The !! fails the test if the connection
        // has no state yet.
        val state = { vm.musicServiceConnection.playbackState.value!!.state }
        fun players() = activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>()
        // playMediaList is called only after the media controller exists.
        idleUntil { vm.musicServiceConnection.mediaController != null }
        vm.playMediaList(0, twoTracks())
        // Waits for both the playing state and the mini player's title. "One" is the title the
        // mini player shows for the first of the two tracks queued from index 0.
        idleUntil { state() == PlaybackStateCompat.STATE_PLAYING && activity.binding.textViewMini.text == "One" }
        assertEquals(View.VISIBLE, activity.binding.viewMini.visibility)
        // The first queue opened the player by itself; tapping the mini player opens it again.
        players().forEach { it.dismissNow() }
        // The track is playing, so the first tap pauses it and the second tap at 135 resumes it.
        // Each tap waits for the state it should cause.
        activity.binding.imageViewMiniPlayPause.performClick()
        idleUntil { state() == PlaybackStateCompat.STATE_PAUSED }
        activity.binding.imageViewMiniPlayPause.performClick()
        idleUntil { state() == PlaybackStateCompat.STATE_PLAYING }
        // The earlier players were dismissed first, so a count of exactly one proves this tap
        // opened the player.
        activity.binding.viewMini.performClick()
        idleUntil { players().size == 1 }
        players().forEach { it.dismissNow() }
        // Close pauses playback. The extra 300 ms of looper time at 142 lets the hiding of the
        // mini player, which follows the pause, take effect before its visibility is checked.
        activity.binding.imageViewMiniClose.performClick()
        idleUntil { state() == PlaybackStateCompat.STATE_PAUSED }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, activity.binding.viewMini.visibility)
    }

    /** Job 5: the rating prompt shows on every RATING_HOW-th non-empty queue, the count kept. */
    @Test
    fun ratingPromptShowsOnTheNthTrigger() {
        val activity = start()
        // Clearing the rating preferences starts TRIGGER_COUNT from zero, whatever earlier tests
        // stored.
        RatingPreferences.preferences.edit().clear().commit()
        val params = JsonObject().apply { addProperty("RATING_HOW", 3) }
        // Feeds RATING_HOW = 3 into the supporter view model's data by hand, as if it were the
        // loaded config.
        activity.supporterViewModel.data.value = SupporterViewModel.State(SupporterViewModel.Config(SupporterViewModel.Body(params)))
        activity.binding.viewMini.visibility = View.VISIBLE
        val prompt = RatingPromptAction(activity)
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>()
        // Traced with RATING_HOW = 3: two non-empty queues count 1 and 2, and the empty queue at
        // 157 is not counted, so no dialog shows yet. The non-empty queue at 160 makes the count 3
        // and shows the dialog. The stored count of 3, not 4, proves the empty queue was skipped.
        repeat(2) { prompt(Pair(listOf("a"), null)) }
        prompt(Pair(emptyList<Any>(), null))
        idle()
        assertTrue(dialog().isEmpty())
        prompt(Pair(listOf("a"), null))
        idle()
        assertEquals(1, dialog().size)
        assertEquals(3, RatingPreferences.preferences.getInt("TRIGGER_COUNT", 0))
    }

    /** Job 6: without consent the GDPR dialog asks first; once given, the gated action runs. */
    @Test
    fun consentGateAsksThenRunsTheAction() {
        // Without consent, starting the activity shows the GDPR dialog at once. That is why the
        // latest dialog is read straight after start.
        val activity = start(consent = false)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue("GDPR" in texts(dialog.view))
        // The positive button records consent. hasConsent() at 174 checks that it was stored.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertTrue(AdConsent.hasConsent())
        var ran = false
        // Runs the gated block inside the activity's lifecycle scope. Consent is already given, so
        // the block should run without asking.
        activity.lifecycleScope.launch { activity.gdprConsentCoroutine(this) { ran = true } }
        idle()
        assertTrue(ran)
        // The latest dialog is still the first one, so the gate opened no second dialog now that
        // consent exists.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    /** Job 7: back closes an open drawer, and otherwise leaves the app. */
    @Suppress("DEPRECATION")
    @Test
    fun backClosesTheDrawerThenLeaves() {
        val activity = start()
        activity.binding.container.openDrawer(activity.binding.sliderView, false)
        idle()
        // The first back press only closes the drawer. settle() steps the closing slide, and the
        // activity must not be finishing.
        activity.onBackPressed()
        settle(activity)
        assertFalse(activity.binding.container.isDrawerOpen(activity.binding.sliderView))
        assertFalse(activity.isFinishing)
        // With the drawer closed, the second back press falls through and finishes the activity.
        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
