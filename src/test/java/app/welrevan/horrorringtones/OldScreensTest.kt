/*
 * Drives the Application, FlashActivity and MainActivity under Robolectric against a
 * MockWebServer. While fail is false, any path ending in .mp3 gets a text body naming that path,
 * and any other path gets a two-entry JSON list; while fail is set, every request gets HTTP 500.
 * setUp points the backend.url property at the server before any activity starts, and tearDown
 * clears it. The helpers start an activity, wait for both rows and fetch a laid-out row. The tests
 * then click through rows, sheets, dialogs and the drawer, and idleUntil pumps the main looper
 * until loads and playback catch up.
 */
package app.welrevan.horrorringtones

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import app.solbeno.TrackActionsTest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.example.android.uamp.idleUntil
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.ringtones.core.util.PermissionHelper
import sounds.app.core.ads.AdManager
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own
     * request count.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher reads this on every request, so setting it mid-test makes every later list,
     * image and mp3 request fail with 500.
     */
    private var fail = false

    @Before
    fun setUp() {
        // The list's imageUrl and url fields come from server.url, so images and sounds are
        // fetched from this same server. Row 0 is One with /1.png and /1.mp3, and row 1 is Two
        // with /2.png and /2.mp3. An mp3 body is "sound " plus the path, e.g. "sound /2.mp3", and
        // the save tests compare those bytes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (fail) MockResponse().setResponseCode(500) else
                if (request.path!!.endsWith(".mp3")) MockResponse().setBody("sound ${request.path}") else
                MockResponse().setBody("""[{"title":"One","imageUrl":"${server.url("/1.png")}","url":"${server.url("/1.mp3")}"},
                    {"title":"Two","imageUrl":"${server.url("/2.png")}","url":"${server.url("/2.mp3")}"}]""")
        }
        server.start()
        // Installs Picasso's content provider so Picasso has a context when the rows load their
        // images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // This runs after server.start() because server.url needs the bound port. It must also
        // come before start() or loaded(), so the activity reads the server's address.
        System.setProperty("backend.url", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("backend.url")
        // A connection accepted while the server stops (an image still loading) can outlast its
        // 5 s wait for its threads; the test has passed or failed by then.
        runCatching { server.shutdown() }
    }

    /**
     * Moves the main looper's clock on by ms and runs what falls due; with the default 0 it only
     * runs tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Waits until both JSON entries are in the adapter, so callers can use rows 0 and 1.
     */
    private fun loaded(): MainActivity = start().also { a -> idleUntil { a.adapter.data.size == 2 } }

    /**
     * A view holder exists only once RecyclerView has laid out position i, so this polls first; a
     * row that never appears ends in idleUntil's "timed out".
     */
    private fun row(a: MainActivity, i: Int): View {
        val list = a.findViewById<RecyclerView>(R.id.recycle_view)!!
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun appStartRestoresTheSavedAdConfig() {
        // Calling onCreate again reruns startup against the preferences written just before it. A
        // stored version of 3 must come back, and after unparseable JSON the test expects version
        // -100.
        val app = RuntimeEnvironment.getApplication() as Application
        val prefs = app.getSharedPreferences("AD_MEDIATION", 0)
        // commit writes synchronously, so the value is in place before onCreate runs.
        prefs.edit().putString("AD_MEDIATION_raw_config", """{"version":3}""").commit()
        app.onCreate()
        assertEquals(3, AdManager.config.config.version)
        assertTrue(AdManager.INSTANCE.started)
        prefs.edit().putString("AD_MEDIATION_raw_config", "{not json").commit()
        app.onCreate()
        assertEquals(-100, AdManager.config.config.version)
    }

    @Test
    fun splashPlaysTheClipThenFinishes() {
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        val player = flash.findViewById<PlayerView>(R.id.player_view)!!.player!!
        idleUntil { player.playbackState == Player.STATE_READY }
        assertTrue(player.isPlaying)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Moves the clock past the splash's 3 s delay, so the delayed finish runs and the dialog
        // is hidden.
        idle(3000)
        assertTrue(flash.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Left before its 3 s: the spinner and player go with it and the timer never finishes it.
        val left = Robolectric.buildActivity(FlashActivity::class.java).setup()
        // Read before destroy so the player's state can still be checked once the activity has let
        // go of it.
        val leftPlayer = left.get().myPlayer
        left.pause().stop().destroy()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(Player.STATE_IDLE, leftPlayer.playbackState)
        idle(3000)
        assertFalse(left.get().isFinishing)
    }

    @Test
    fun loadsTheListThroughTheSettingAndStopsTheSpinnerOnFailure() {
        // The first load must fill the rows and stop the spinner. A reload that fails must stop it
        // too and keep the two earlier rows.
        val a = loaded()
        assertTrue(server.requestCount >= 1)
        assertEquals("One", row(a, 0).findViewById<TextView>(R.id.text_view_title)!!.text)
        assertFalse(a.swipeRefreshLayout.isRefreshing)
        fail = true
        a.loadMasterList()
        // The spinner is on as soon as the call returns, before the failing response arrives.
        assertTrue(a.swipeRefreshLayout.isRefreshing)
        idleUntil { !a.swipeRefreshLayout.isRefreshing }
        assertEquals(2, a.adapter.data.size)
    }

    @Test
    fun showsOneToolbarNoTabsAndOnlyItsOwnDrawer() {
        // The list is not awaited here because only the layout is checked.
        val a = start()
        // Of the two toolbars, only R.id.toolbar is shown.
        assertTrue(a.findViewById<View>(R.id.toolbar)!!.isShown)
        assertFalse(a.findViewById<View>(R.id.the_toolbar)!!.isShown)
        assertFalse(a.findViewById<View>(R.id.nav_view)!!.isShown)
        // The user can't pull out the current version's drawer.
        val shared = a.findViewById<DrawerLayout>(R.id.container)!!
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, shared.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun tappingARowPlaysItInTheMiniPlayer() {
        val a = loaded()
        row(a, 1).performClick()
        // The player fetches /2.mp3 from the server off the main thread, so this polls until S()
        // gives Player.STATE_READY.
        idleUntil { a.player?.S() == Player.STATE_READY }
        assertEquals(View.VISIBLE, a.miniPlayerLayout.visibility)
        assertEquals("Two", a.titleView.text)
        // Moves the clock 31 s on; by then the test expects playback to have ended.
        idle(31_000)
        assertEquals(Player.STATE_ENDED, a.player.S())
        // On an ended player, one tap plays again. The next tap gives STATE_IDLE and the play
        // icon, and a third tap starts playback once more.
        a.playButton.performClick()
        idleUntil { a.player.S() == Player.STATE_READY }
        assertTrue(a.player.isPlaying)
        a.playButton.performClick()
        assertEquals(Player.STATE_IDLE, a.player.S())
        assertEquals(R.drawable.ic_play_arrow_white_24dp, shadowOf(a.playButton.drawable).createdFromResId)
        a.playButton.performClick()
        idleUntil { a.player.isPlaying }
    }

    private fun sheetTitle(a: MainActivity): CharSequence {
        // idle() lets the fragment transaction that adds the sheet run first; last() takes the
        // newest f.g.a.c_2 when several have been added.
        idle()
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<f.g.a.c_2>().last()
        return sheet.title.text
    }

    @Test
    fun childClickAndLongClickOpenTheRingtoneSheet() {
        val a = loaded()
        row(a, 0).findViewById<View>(R.id.child_image_view)!!.performClick()
        assertEquals("One", sheetTitle(a))
        // A long click on the whole row adds another sheet, so last() now finds the one titled
        // Two.
        row(a, 1).performLongClick()
        assertEquals("Two", sheetTitle(a))
    }

    /** Opens row [i]'s sheet and chooses its entry [entry] (ringtone, notification, alarm, contact). */
    private fun pick(a: MainActivity, i: Int, entry: Int) {
        row(a, i).findViewById<View>(R.id.child_image_view)!!.performClick()
        idle()
        // The entries are the title's later siblings in one parent, so entry n is child n + 1;
        // e.g. entry 3 is child 4.
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<f.g.a.c_2>().last()
        (sheet.title.parent as ViewGroup).getChildAt(entry + 1).performClick()
    }

    /** What the media store's entries 1, 2, 3 are given. */
    private fun saved(a: MainActivity) = (1..3).map { ByteArrayOutputStream().also { out ->
        shadowOf(a.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "$it"), out)
    } }.also { shadowOf(a.contentResolver).setNextDatabaseIdForInserts(1) }

    @Test
    fun sheetSetsTheRingtoneAsRingtoneNotificationAndAlarm() {
        // WRITE_SETTINGS is allowed through app ops up front, so the sheet can write the system
        // defaults without asking.
        val a = loaded()
        shadowOf(a.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.packageName, AppOpsManager.MODE_ALLOWED)
        // Inserts get ids 1, 2 and 3 in order, so pick i is stored as media entry i + 1 and its
        // bytes land in saved[i].
        val saved = saved(a)
        // Ringtone at index 0 expects media id 1, notification id 2, and alarm id 3. Every pick is
        // row 1, so each stream must hold "sound /2.mp3".
        listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM).forEachIndexed { i, type ->
            pick(a, 1, i)
            // Steps the clock 10 ms per round because the download and insert finish
            // asynchronously.
            idleUntil(10) { RingtoneManager.getActualDefaultRingtoneUri(a, type) != null }
            assertEquals("${i + 1}", RingtoneManager.getActualDefaultRingtoneUri(a, type).lastPathSegment)
            assertEquals("sound /2.mp3", saved[i].toString())
        }
    }

    @Test
    fun sheetGivesTheRingtoneToThePickedContactOnceAllowed() {
        // Puts the test contacts provider under the real authority, so the contact's ringtone
        // write is recorded. The value is cleared first so that an earlier test's value cannot
        // satisfy the final assertion.
        Robolectric.setupContentProvider(TrackActionsTest.Contacts::class.java, ContactsContract.AUTHORITY)
        TrackActionsTest.Contacts.ringtone = null
        val a = loaded()
        val saved = saved(a)
        pick(a, 0, 3)
        // Entry 3 first shows a dialog, and its positive button leads to the permission request
        // read back below.
        idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val asked = shadowOf(a).lastRequestedPermission
        // Answers -1 for every requested permission; after that denial the media store must have
        // no insert statements.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        idle()
        assertEquals(0, shadowOf(a.contentResolver).insertStatements.size)
        // Once the permissions are granted, the same entry saves /1.mp3 and then starts the
        // ACTION_PICK contact picker for a result.
        shadowOf(a.application).grantPermissions(*asked.requestedPermissions)
        pick(a, 0, 3)
        idleUntil(10) { shadowOf(a).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_PICK }
        assertEquals("sound /1.mp3", saved[0].toString())
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
        // Returns contact 7 as the picker's result. The ringtone recorded for it must be media
        // entry 1, the only insert.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(contact))
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1").toString(), TrackActionsTest.Contacts.ringtone)
    }

    @Test
    fun drawerHeaderShowsItsWholeTextsAtTheListsWidth() {
        val a = loaded()
        // Opening with animate set to false means a single idle() lays the drawer out.
        a.drawer.a.h.openDrawer(GravityCompat.START, false)
        idle()
        val header = a.drawer.a.n.a
        assertEquals(a.getString(R.string.app_name), header.f_4.text)
        assertEquals("Version 7.8.5", header.g.text)
        // The header's parent must be exactly as wide as a.drawer.a.B. Each text view must be at
        // least as wide as its text measured with its own paint.
        assertEquals(a.drawer.a.B.width, (header.f_4.parent as View).width)
        listOf(header.f_4, header.g).forEach { assertTrue(it.width >= it.paint.measureText(it.text.toString())) }
    }

    @Test
    fun drawerShowsHeaderAndItemsAndOpensTheStore() {
        val a = loaded()
        // Drains the earlier start, so the next start in the queue is the one the review click
        // makes.
        shadowOf(a).nextStartedActivity // the splash
        a.drawer.a.h.openDrawer(GravityCompat.START, false)
        idle()
        val list = a.drawer.a.B
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(a.getString(R.string.app_name), a.drawer.a.n.a.f_4.text)
        val review = list.findViewHolderForAdapterPosition(2)!!.itemView
        review.performClick()
        // With checkActivities(true), an intent that nothing resolves fails to start, and only the
        // https URL has a resolver. The second click must therefore fall back to the web link.
        assertEquals("market://details?id=${a.packageName}", shadowOf(a).nextStartedActivity.dataString)
        val https = "https://play.google.com/store/apps/details?id=${a.packageName}"
        shadowOf(a.application).checkActivities(true)
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(https)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        review.performClick()
        assertEquals(https, shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun backClosesTheDrawerThenExits() {
        val a = loaded()
        val layout = a.drawer.a.h
        layout.openDrawer(GravityCompat.START, false)
        // The first back press only closes the open drawer.
        a.onBackPressed()
        idleUntil(16) { layout.computeScroll(); !layout.isDrawerOpen(GravityCompat.START) } // nothing draws, so settle by hand
        assertFalse(a.isFinishing)
        // With the drawer closed, back finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun permissionResult1991ReachesTheHelper() {
        val a = start()
        val calls = mutableListOf<String>()
        a.permissionHelper = object : PermissionHelper() {
            override fun onGranted(activity: Activity) { calls += "granted" }
            override fun onDenied(activity: Activity) { calls += "denied" }
        }
        // Only request code 1991 reaches the helper: 0 calls onGranted and -1 calls onDenied. Code
        // 7 is ignored, so exactly two calls are recorded.
        a.onRequestPermissionsResult(1991, arrayOf("p"), intArrayOf(0))
        a.onRequestPermissionsResult(1991, arrayOf("p"), intArrayOf(-1))
        a.onRequestPermissionsResult(7, arrayOf("p"), intArrayOf(0))
        assertEquals(listOf("granted", "denied"), calls)
    }
}
