/*
 * Lists wallpapers passed in through the intent and opens a full-screen image viewer when one is
 * tapped. onCreate reads the items and column count, wires the RecyclerView and pull-to-refresh,
 * then runs refreshWallpapers. That method shows the spinner for 300 ms and then hands the same
 * items to the adapter. A single overlay view is reused for every viewer; its button opens the
 * wallpaper menu. Ads are loaded in onResume and shown on back and on each item tap.
 */
package app.welrevan.horrorringtones.wallpaper

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.scarysoundeffects.welrevan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import common.app.shared.ads.helper.AdManager
import d.b.c.j_2

class WallpaperSubActivity : j_2(), BaseQuickAdapter.OnItemClickListener {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<WallpaperModel>
    val adapter = Adapter().apply {
        enableLoadMoreEndClick(false)
        setOnItemClickListener(this@WallpaperSubActivity)
    }
    /**
     * Inflated once and shared across every viewer this activity opens.
     */
    val overlayView: View by lazy {
        (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.overlay_view_for_image_previewing, null)
    }
    /**
     * Created on the first lookup and kept for the activity's lifetime.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun onBackPressed() {
        AdManager.showAd(this, "0")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_sub)
        supportActionBar.let {
            if (it != null) {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        // The !! throws if the "items" extra is missing.
        items = intent.getParcelableArrayListExtra<WallpaperModel>("items")!!
        val col = intent.getIntExtra("col", 1)
        (findCachedView(R.id.recycle_view) as RecyclerView).let { rv ->
            rv.adapter = adapter
            rv.layoutManager = object : LinearLayoutManager(this, 1, false) {
                // each item takes an equal share of the width
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Here width is the layout manager's width, so with width 1080 and col 3 each
                    // item gets 360; returning true accepts the params as they are.
                    lp.width = width / col
                    return true
                }
            }
        }
        (findCachedView(R.id.SwipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener {
            refreshWallpapers()
        }
        refreshWallpapers()
    }

    fun refreshWallpapers() {
        (findCachedView(R.id.SwipeRefreshLayout) as SwipeRefreshLayout).let { srl ->
            if (!srl.isRefreshing) {
                srl.setRefreshing(true)
            }
        }
        // After 300 ms the spinner is cleared and the adapter receives the same items list again,
        // so a refresh reloads nothing new.
        Handler(Looper.getMainLooper()).postDelayed({
            (findCachedView(R.id.SwipeRefreshLayout) as SwipeRefreshLayout).let { srl ->
                if (srl.isRefreshing) srl.setRefreshing(false)
            }
            adapter.setNewData(items)
        }, 300L)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        AdManager.loadAd(this, "0")
    }

    /**
     * The !! throws if the id is absent from the layout, and found views stay cached.
     */
    fun findCachedView(id: Int): View? = (viewCache ?: HashMap<Int, View>().also { viewCache = it })
        .getOrPut(id) { findViewById<View>(id)!! }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        (overlayView.parent as? ViewGroup)?.removeView(overlayView)
        // set up the image viewer starting at the clicked wallpaper
        val builderData = f.n.a.e.b.a(adapter.data, ImageLoader).apply {
            e = false
            b = position
            f = true
            g = true
            // Taken from the tapped item view.
            h = view.findViewById<View>(R.id.image_view) as ImageView
            c = overlayView
        }
        val viewer = f.n.a.b(this, builderData)
        // When i_3 is empty, only a warning is logged and no viewer is shown.
        if (!builderData.i_3.isEmpty()) {
            val dialog = viewer.c
            dialog.c = true
            dialog.a_4.show()
        } else {
            Log.w(viewer.a.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }
        // This runs on every tap, so the overlay button's listener is replaced to point at the
        // newest viewer.
        overlayView.findViewById<View>(R.id.button_view)!!.setOnClickListener(ButtonClickListener(viewer, this))
        AdManager.showAd(this, "0")
    }
}
