/*
 * A Robolectric test that checks the links between resources and code. The first test inflates
 * every layout, checks that each expected id exists with the expected view type, and compares the
 * listed layouts with the files in src/main/res/layout. The second inflates the menus and the
 * navigation graph. The third scans the source text for R references and resolves each one by
 * reflection. File paths are relative, so files are read from the working directory.
 */
package app.solbeno

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.scarysoundeffects.welrevan.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every layout inflates in the app's theme with each id the code looks up, of the type it casts to;
 * the menus, the navigation graph and every resource named in src/main/java exist.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * The theme matters: AppCompat and Material widgets check for their theme when inflated and
     * throw without it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    // Classes of libraries that are not served yet: a FrameLayout holds the id until stubs/ has them.
    private val playerView = "com.google.android.exoplayer2.ui.PlayerView"
    private val img = ImageView::class.java
    private val bar = ProgressBar::class.java
    /**
     * list uses the id swipeRefreshLayout and oldList uses SwipeRefreshLayout. These are two
     * distinct ids, so each layout must use the one of its own group.
     */
    private val list: List<Pair<Int, Any>> = listOf(R.id.swipeRefreshLayout to SwipeRefreshLayout::class.java, R.id.recycle_view to RecyclerView::class.java)
    private val oldList: List<Pair<Int, Any>> = listOf(R.id.SwipeRefreshLayout to SwipeRefreshLayout::class.java, R.id.recycle_view to RecyclerView::class.java)
    private val wall: List<Pair<Int, Any>> = listOf(R.id.image_view to img, R.id.progress_bar to bar)
    /**
     * Maps each layout to pairs of id and expected type, where a type is either a Class or a class
     * name that type resolves.
     */
    private val layouts: Map<Int, List<Pair<Int, Any>>> = mapOf(
        R.layout.activity_main to listOf(R.id.container to DrawerLayout::class.java, R.id.bar_layout to AppBarLayout::class.java,
            R.id.the_toolbar to Toolbar::class.java, R.id.nav_view to BottomNavigationView::class.java, R.id.view_mini to CardView::class.java,
            R.id.image_view_mini to img, R.id.image_view_mini_close to img, R.id.image_view_mini_play_pause to img,
            R.id.slider_view to "com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView", R.id.nav_host_fragment to FrameLayout::class.java,
            R.id.toolbar to Toolbar::class.java, R.id.mini_pl_layout to View::class.java, R.id.image_view_icon to img,
            R.id.image_view_button to img, R.id.progressBar to bar, R.id.publisherAdView to "com.google.android.gms.ads.AdView") +
            texts(R.id.text_view_mini, R.id.text_view) + oldList,
        R.layout.fragment_home to list, R.layout.fragment_fav to list, R.layout.fragment_live to list,
        R.layout.fragment_live_preview to listOf(R.id.playerView to playerView, R.id.progress_bar to bar) + texts(R.id.view_set),
        R.layout.fragment_player to listOf(R.id.slider_view to SeekBar::class.java, R.id.recycle_view to RecyclerView::class.java,
            R.id.animation_view to LottieAnimationView::class.java, R.id.image_view_back to img, R.id.image_view_next to img,
            R.id.image_view_close to img) + texts(R.id.view_play, R.id.view_play_next, R.id.view_fav, R.id.view_more),
        R.layout.fragment_playlist to list + texts(R.id.view_playlist),
        R.layout.search to list + listOf(R.id.floating_search_view to "com.arlib.floatingsearchview.FloatingSearchView"),
        R.layout.settings to texts(R.id.view_rate, R.id.view_share, R.id.view_PP, R.id.view_TOS, R.id.view_DMCA, R.id.view_contact_us, R.id.view_about_this_app),
        R.layout.item_adapter_r to texts(R.id.text_view) + listOf(R.id.image_view to img, R.id.image_view_fav to img, R.id.image_view_more to img),
        R.layout.item_adapter_p to texts(R.id.text_view, R.id.text_view_subtitle) + listOf(R.id.view_more to View::class.java),
        R.layout.item_adapter_wall to wall, R.layout.layout_wallpaper_item to wall, R.layout.item_adapter_cat to listOf(R.id.image_view to img),
        R.layout.layout_item to texts(R.id.text_view_title) + listOf(R.id.child_image_view to View::class.java, R.id.image_view_icon to img),
        R.layout.overlay_view_for_image_previewing to listOf(R.id.button_view to View::class.java),
        R.layout.activity_wallpaper_sub to oldList, R.layout.activity_wallpapers to oldList,
        R.layout.activity_flash to listOf(R.id.player_view to playerView),
        R.layout.activity_lpreviewer to listOf(R.id.player_view to playerView, R.id.set_as_view to CardView::class.java, R.id.progress_bar to bar),
        R.layout.s_empty_view to texts(R.id.text_view), R.layout.fav_empty_view to emptyList(), R.layout.dialog_rating to emptyList())

    private fun texts(vararg ids: Int): List<Pair<Int, Any>> = ids.map { it to TextView::class.java }
    /**
     * A Class is used as it is, and a name is loaded. If loading fails, the view must be a
     * FrameLayout. Example: AdView is used when it is on the classpath; otherwise publisherAdView
     * has to be a FrameLayout.
     */
    private fun type(t: Any) = t as? Class<*> ?: runCatching { Class.forName(t as String) }.getOrDefault(FrameLayout::class.java)

    @Test
    fun everyLayoutInflatesWithTheViewsTheCodeLooksUp() {
        for (layout in layouts.keys) {
            val name = context.resources.getResourceEntryName(layout)
            // The FrameLayout parent lets the root's layout params be read without attaching the
            // root.
            val root = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
            for ((id, t) in layouts.getValue(layout)) {
                val view = root.findViewById<View>(id)
                val what = "$name/${context.resources.getResourceEntryName(id)}"
                // Failure messages name the layout and id, and for a wrong type also the class
                // actually found.
                assertNotNull(what, view)
                assertTrue("$what is ${view!!.javaClass.name}", type(t).isInstance(view))
            }
            if (layout == R.layout.item_adapter_r) {
                assertEquals("FAV", root.findViewById<View>(R.id.image_view_fav)!!.tag)
                // A null tag also passes here; only the fav icon may carry FAV.
                assertTrue(root.findViewById<View>(R.id.image_view_more)!!.tag != "FAV")
            }
        }
        // the app's own layouts are all listed above
        assertEquals(File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet(),
            layouts.keys.map { context.resources.getResourceEntryName(it) }.toSet())
    }

    @Test
    fun menusAndNavigationGraphHoldTheIdsTheCodeUses() {
        fun menu(res: Int) = PopupMenu(context, View(context)).menu.also { MenuInflater(context).inflate(res, it) }
        // Item ids come out in menu order, so reordering a menu fails the asserts below.
        val ids = { res: Int -> menu(res).let { m -> (0 until m.size()).map { m.getItem(it).itemId } } }
        assertEquals(listOf(R.id.action_ringtone, R.id.action_notification, R.id.action_alarm, R.id.action_contact), ids(R.menu.bottom_sheet_4_ringtones))
        assertEquals(listOf(R.id.action_as_home, R.id.action_as_lock), ids(R.menu.bottom_sheet_4_wallpaper))

        // setup runs the activity through create, start and resume, so its fragment manager can
        // back the navigator.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflating the graph needs a navigator for its fragment destinations. Nothing navigates
        // here, so container id 1 only fills the constructor.
        val nav = NavController(activity).apply { navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1)) }
        val graph = nav.navInflater.inflate(R.xml.mobile_navigation)
        // every tab is a destination, and action_to_detail leads from each list to its own detail
        assertTrue(ids(R.menu.bottom_nav_menu).all { graph.findNode(it) != null })
        for ((from, to) in mapOf(R.id.navigation_wallpapers to "app.solbeno.cat.DetailFragment", R.id.navigation_playlist to "app.solbeno.playlist.DetailFragment")) {
            // Walks from the list node to its action_to_detail and on to that action's
            // destination. Any missing link throws through !! instead of failing an assert.
            val target = graph.findNode(graph.findNode(from)!!.getAction(R.id.action_to_detail)!!.destinationId) as FragmentNavigator.Destination
            assertEquals(to, target.className)
        }
        // each destination names a class of src/main/java
        for (node in graph) {
            // Only direct children are iterated, and any child that is not a fragment destination
            // throws ClassCastException. Example: app.solbeno.cat.DetailFragment becomes
            // src/main/java/app/solbeno/cat/DetailFragment, checked with .kt and with .java.
            val path = "src/main/java/" + (node as FragmentNavigator.Destination).className.replace('.', '/')
            assertTrue(path, File("$path.kt").exists() || File("$path.java").exists())
        }
    }

    @Test
    fun everyResourceNamedInTheSourcesExists() {
        // The lookbehind skips qualified references. R.id.text_view matches as the pair (id,
        // text_view), but android.R.id.home is preceded by a dot and is skipped.
        val ref = Regex("""(?<![\w.])R\.(\w+)\.(\w+)""")
        // Every file under src/main/java is read as text, and the set keeps each pair of type and
        // name once.
        val names = File("src/main/java").walk().filter { it.isFile }.flatMap { ref.findAll(it.readText()) }.map { it.groupValues[1] to it.groupValues[2] }.toSet()
        for ((type, name) in names) {
            // Reads the static int field from the nested class R$type. Any reflection failure
            // becomes null and fails the assert below with R.type.name.
            val id = runCatching { Class.forName("${R::class.java.name}\$$type").getField(name).getInt(null) }.getOrNull()
            assertNotNull("R.$type.$name", id)
            // Beyond existing, drawables and mipmaps must load, and raw files must yield a first
            // byte, since read returns -1 on an empty stream.
            when (type) {
                "drawable", "mipmap" -> assertNotNull(name, context.getDrawable(id!!))
                "raw" -> assertTrue(name, context.resources.openRawResource(id!!).use { it.read() } >= 0)
            }
        }
    }
}
