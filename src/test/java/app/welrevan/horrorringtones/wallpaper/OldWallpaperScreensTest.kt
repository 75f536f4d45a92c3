/*
 * Starts the wallpaper screens under Robolectric against a server.CatalogueServer whose base URL
 * is passed in the backend.url property. ShadowWallpapers records wallpaper writes, so the viewer
 * test can see which flags were set. rows() waits for a row count and then lays the list out, so
 * view holders exist to click. sub() and preview() start WallpaperSubActivity and
 * LPreviewerActivity with the extras they read, and each test follows one path through a screen.
 */
package app.welrevan.horrorringtones.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.scarysoundeffects.welrevan.R
import app.solbeno.WallpapersTest.ShadowWallpapers
import app.solbeno.live.LiveWallpaperEngine
import app.solbeno.live.MovieLiveWallpaperService
import app.welrevan.horrorringtones.wallpaper.live.LPreviewerActivity
import com.example.android.uamp.idleUntil
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The older build's wallpaper screens, each started by an explicit intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWallpapers::class])
class OldWallpaperScreensTest {
    private lateinit var backend: server.CatalogueServer

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which baseUrl() then includes.
        backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("backend.url")
        backend.stop()
    }

    /** The list of [activity] once it holds [count] rows, laid out. */
    private fun rows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)!!
        idleUntil { list.adapter?.itemCount == count }
        // Measured and laid out by hand at a fixed 1080 x 1920 size, so the rows get view holders
        // before findViewHolderForAdapterPosition is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * The !! fails if the position has no view holder yet, which is why callers go through rows()
     * first.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun sub(): WallpaperSubActivity {
        // Both items are served by the backend, and the extras go in under "items" and "col".
        val items = arrayListOf(WallpaperModel("w1", backend.baseUrl() + "/media/wall.jpg", 2, null),
            WallpaperModel("w2", backend.baseUrl() + "/media/thumb.png", 2, null))
        val intent = Intent().putParcelableArrayListExtra("items", items).putExtra("col", 2)
        return Robolectric.buildActivity(WallpaperSubActivity::class.java, intent).setup().get()
    }

    private fun preview(): LPreviewerActivity {
        // The extra is a JSON string in which only contentSpecific.adaptiveStreamUrl is filled in,
        // pointing at the backend's fog.avi.
        val model = """{"contentSpecific": {"adaptiveStreamUrl": "${backend.baseUrl()}/media/fog.avi"}}"""
        return Robolectric.buildActivity(LPreviewerActivity::class.java, Intent().putExtra("model", model)).setup().get()
    }

    /** Job 1: categories load from the backend setting, pull-to-refresh reloads, a tap opens the category. */
    @Test
    fun categoriesLoadRefreshAndOpen() {
        val activity = Robolectric.buildActivity(WallpapersActivity::class.java).setup().get()
        val list = rows(activity, 2)
        (list.adapter as Adapter).setNewData(mutableListOf())
        val refresh = activity.requireViewById<SwipeRefreshLayout>(R.id.SwipeRefreshLayout)
        // The listener sits in SwipeRefreshLayout's private mListener field, which is read by
        // reflection to fire a refresh without a gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        rows(activity, 2).click(0)
        idleUntil { !refresh.isRefreshing }
        // The intent that the tap started is replayed into a new WallpaperSubActivity, whose rows
        // must be w1 and w2.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperSubActivity::class.java.name, next.component!!.className)
        val opened = Robolectric.buildActivity(WallpaperSubActivity::class.java, next).setup().get()
        assertEquals(listOf("w1", "w2"), (rows(opened, 2).adapter as Adapter).data.map { it.itemId })
    }

    /** Job 2: an image opens full screen; the overlay button's sheet sets it as home, then lock wallpaper. */
    @Test
    fun viewerSheetSetsTheWallpaper() {
        val activity = sub()
        val list = rows(activity, 2)
        // Cleared so that entries left by another test cannot satisfy the waits below.
        ShadowWallpapers.set.clear()
        // Each pass picks a sheet entry by its text: set_as_home must record FLAG_SYSTEM and
        // set_as_lock must record FLAG_LOCK.
        for ((title, flag) in listOf(R.string.set_as_home to WallpaperManager.FLAG_SYSTEM, R.string.set_as_lock to WallpaperManager.FLAG_LOCK)) {
            list.click(1)
            val viewer = ShadowDialog.getLatestDialog()
            assertTrue(viewer.isShowing)
            viewer.requireViewById<View>(R.id.button_view).performClick()
            // The sheet is added as a fragment after the click, so the test waits for it before
            // single() requires exactly one.
            idleUntil { activity.supportFragmentManager.fragments.any { it is f.i.a.c_2 } }
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<f.i.a.c_2>().single()
            val rowsOfSheet = (sheet.title.parent as android.view.ViewGroup)
            (0 until rowsOfSheet.childCount).map { rowsOfSheet.getChildAt(it) as TextView }
                .single { it.text == activity.getString(title) }.performClick()
            // Steps the clock 50 ms per round because the wallpaper write finishes asynchronously.
            idleUntil(50) { ShadowWallpapers.set[flag] != null }
            viewer.dismiss()
            // Waiting until the sheet is gone keeps the next pass's single() from finding two
            // sheets.
            idleUntil { activity.supportFragmentManager.fragments.none { it is f.i.a.c_2 } }
        }
    }

    /** Job 3: the previewer plays the stream of the "model" extra and hides its spinner once ready. */
    @Test
    fun previewPlaysTheModelStream() {
        val activity = preview()
        idleUntil { activity.player.playbackState == Player.STATE_READY }
        // The player's media item must be the URL taken from the JSON extra.
        assertEquals(backend.baseUrl() + "/media/fog.avi", activity.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(View.GONE, activity.requireViewById<ProgressBar>(R.id.progress_bar).visibility)
    }

    /** Job 4: "Set as" downloads the stream, stores its path under the engine's key and opens the chooser. */
    @Test
    fun setAsDownloadsAndOpensTheChooser() {
        val activity = preview()
        activity.requireViewById<View>(R.id.set_as_view).performClick()
        // 50 ms steps give the download time to finish before the chooser's start is recorded.
        idleUntil(50) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1991, started.requestCode)
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.intent.action)
        assertEquals(ComponentName(activity, MovieLiveWallpaperService::class.java),
            started.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"))
        // The stored path must name a file with the same bytes as the server's data file, which is
        // read relative to the working directory.
        val path = activity.getSharedPreferences(LiveWallpaperEngine.PREFS_NAME, 0).getString(LiveWallpaperEngine.PATH_KEY, null)!!
        assertArrayEquals(File("stubs/server/data/media/fog.avi").readBytes(), File(path).readBytes())
    }

    /** Job 5: back (and the up arrow) leaves each screen. */
    @Test
    fun backLeavesEachScreen() {
        val screens = listOf(Robolectric.buildActivity(WallpapersActivity::class.java).setup().get(), sub(), preview())
        for (screen in screens) {
            screen.onBackPressed()
            assertTrue(screen.isFinishing)
        }
        val up = sub()
        // The up arrow is checked on a fresh WallpaperSubActivity because the first one is already
        // finishing.
        up.onSupportNavigateUp()
        assertTrue(up.isFinishing)
    }
}
