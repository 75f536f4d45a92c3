/*
 * Drives MainActivity's wallpaper and live wallpaper screens against a catalogue server, moving
 * from a tab to a category or preview as a user would. Static wallpapers land in ShadowWallpapers,
 * which records each bitmap by screen flag. Live wallpapers are checked through the preview's
 * player, the path saved in shared preferences, and an engine built from the service. Helpers wait
 * on nested navigation fragments and lay lists out so their rows can be clicked.
 */
package app.solbeno

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import app.solbeno.cat.DetailFragment
import app.solbeno.live.LivePlayerFragment
import app.solbeno.live.LiveWallpaperEngine
import app.solbeno.live.MovieLiveWallpaperService
import app.solbeno.live.PlaybackState
import com.cocosw.bottomsheet.BottomSheet
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.idleUntil
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Wallpaper categories and live wallpapers, through MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class, WallpapersTest.ShadowWallpapers::class])
class WallpapersTest {
    /** Records the bitmap set for each screen (Robolectric's own shadow names an SDK 36 class). */
    @Implements(WallpaperManager::class)
    class ShadowWallpapers {
        /**
         * Takes the place of WallpaperManager.setBitmap with this signature. The bitmap is stored
         * under which, so a repeat for the same flag overwrites the earlier one, and 1 is returned
         * as the wallpaper id.
         */
        @Implementation
        fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            set[which] = bitmap
            return 1
        }

        companion object {
            val set = HashMap<Int, Bitmap>()
        }
    }

    private lateinit var backend: server.CatalogueServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        bindMusicService()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each tab's screen sits two levels down, inside the top nav host fragment's own child nav
     * host. Either !! fails while nothing is shown.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The list of [fragment] once it holds [count] rows. */
    private fun rows(fragment: Fragment, count: Int): RecyclerView {
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycle_view)
        idleUntil { list.adapter?.itemCount == count }
        // Measuring and laying out at 1080 by 1920 creates the view holders that click() looks up.
        // Without a layout pass the list has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** Wallpapers tab, first category (Ghosts: two images). */
    private fun openCategory(): DetailFragment {
        activity.navController.navigate(R.id.navigation_wallpapers)
        // The full name is needed because app.solbeno.cat.Fragment shares its simple name with the
        // androidx Fragment.
        idleUntil { shown() is app.solbeno.cat.Fragment }
        rows(shown(), 2).click(0)
        idleUntil { shown() is DetailFragment }
        return shown() as DetailFragment
    }

    /** Job 1: the category grid opens a category, which lists its images. */
    @Test
    fun categoryOpensItsImages() {
        val detail = openCategory()
        assertEquals(R.id.navigation_wallpaper_detail, activity.navController.currentDestination!!.id)
        assertEquals("Ghosts", activity.supportActionBar!!.title.toString())
        assertEquals(2, rows(detail, 2).adapter!!.itemCount)
    }

    /** Job 2: an image opens full screen; its Set button sets it as home, then as lock wallpaper. */
    @Test
    fun imageIsSetAsHomeAndLockWallpaper() {
        val list = rows(openCategory(), 2)
        // The sheet's position 0 sets the home screen and position 1 the lock screen. The test
        // clicks by position, so it relies on that order.
        for ((item, flag) in listOf(0 to WallpaperManager.FLAG_SYSTEM, 1 to WallpaperManager.FLAG_LOCK)) {
            list.click(0)
            val viewer = ShadowDialog.getLatestDialog()
            assertEquals(true, viewer.isShowing)
            viewer.requireViewById<View>(R.id.button_view).performClick()
            idleUntil { ShadowDialog.getLatestDialog() is BottomSheet }
            val sheet = ShadowDialog.getLatestDialog() as BottomSheet
            sheet.requireViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview).performItemClick(null, item, 0)
            idleUntil(50) { ShadowWallpapers.set[flag] != null }
            viewer.dismiss()
        }
    }

    /** Live tab, first item's preview. */
    private fun openPreview(): LivePlayerFragment {
        activity.navController.navigate(R.id.navigation_live)
        idleUntil { shown() is app.solbeno.live.LiveFragment }
        rows(shown(), 2).click(0)
        // The preview is added to the activity's own fragment manager, not the nested nav host, so
        // it is searched for there. single fails if there are two.
        idleUntil { activity.supportFragmentManager.fragments.any { it is LivePlayerFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<LivePlayerFragment>().single()
    }

    /** Job 3: the live grid opens a preview, which plays the item's stream. */
    @Test
    fun liveWallpaperPreviewPlaysTheStream() {
        val preview = openPreview()
        // The progress bar is gone once loading ends, and only then is the player expected to be
        // ready.
        idleUntil { preview.binding.progressBar.visibility == View.GONE }
        val player = preview.binding.playerView.player!!
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(backend.baseUrl() + "/media/fog.avi", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** Job 4: Set copies the stream to a file, stores its path, and the wallpaper engine prepares it. */
    @Test
    fun setLiveWallpaperStoresTheFileTheEnginePlays() {
        val preview = openPreview()
        preview.binding.viewSet.performClick()
        // Set's work is done once the preview is being removed or has left the activity.
        idleUntil(50) { preview.isRemoving || !preview.isAdded }
        val path = activity.getSharedPreferences(LiveWallpaperEngine.PREFS_NAME, 0).getString(LiveWallpaperEngine.PATH_KEY, null)!!
        // The stored file must equal, byte for byte, the clip in the server's data directory, read
        // relative to the working directory.
        assertArrayEquals(File("stubs/server/data/media/fog.avi").readBytes(), File(path).readBytes())

        // Gives ShadowMediaPlayer a 1000 ms duration and no preparation delay for that path.
        // Without media info the shadow cannot prepare the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(1000, 0))
        val engine = Robolectric.setupService(MovieLiveWallpaperService::class.java).onCreateEngine() as LiveWallpaperEngine
        // Once it has a surface, the engine must reach READY playing the file at the stored path.
        engine.onSurfaceCreated(engine.surfaceHolder)
        idleUntil { engine.state == PlaybackState.READY }
        assertEquals(DataSource.toDataSource(path), shadowOf(engine.player).dataSource)
    }

    /** A Set whose clip can't be fetched keeps the path of the clip set before. */
    @Test
    fun failedSetKeepsTheClipSetBefore() {
        val prefs = activity.getSharedPreferences(LiveWallpaperEngine.PREFS_NAME, 0)
        // commit writes synchronously, so the earlier path is in place before the preview opens.
        prefs.edit().putString(LiveWallpaperEngine.PATH_KEY, "before.mp4").commit()
        val preview = openPreview()
        // Stopping the server after the preview has loaded makes Set's download fail.
        backend.stop()
        // Kept so the wait can tell a new dialog from the one already shown.
        val shown = ShadowDialog.getLatestDialog()
        preview.binding.viewSet.performClick()
        // Waits for a different dialog that has already closed: the one the failed Set showed and
        // dismissed.
        idleUntil(50) { ShadowDialog.getLatestDialog().let { it !== shown && !it.isShowing } }
        assertEquals("before.mp4", prefs.getString(LiveWallpaperEngine.PATH_KEY, null))
    }
}
