/*
 * Shows the images of one wallpaper in a two-column grid. The wallpaper arrives as JSON in the
 * "id" argument, Gson parses it, and its items go to WallpaperAdapter, which is built with an
 * ImageClickListener for this fragment. Swipe-to-refresh parses the same argument again.
 */
package app.solbeno.cat

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.solbeno.databinding.FragmentHomeBinding
import com.google.gson.Gson
import com.supporter.BindingFragment

class DetailFragment : BindingFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val adapter: WallpaperAdapter = WallpaperAdapter(this).apply {
        e_3 = ImageClickListener(this@DetailFragment, this)
    }
    /**
     * Lazy, so OverlayViewFactory inflates the overlay once, on the first read of overlayView.
     * That read must come after the fragment is attached.
     */
    private val overlayLazy : Lazy<View> = lazy(OverlayViewFactory(this))

    val overlayView: View
        get() = overlayLazy.value

    override fun onViewCreated(view: View) {
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            loadWallpapers()
        }

        binding!!.recycleView.apply {
            layoutManager = GridLayoutManager(this@DetailFragment.requireContext(), 2)
            adapter = this@DetailFragment.adapter
        }

        loadWallpapers()
    }

    fun loadWallpapers() {
        // The refresh indicator is turned on and off within this same call, because parsing is
        // synchronous.
        binding!!.swipeRefreshLayout.isRefreshing = true

        val json = requireArguments().getString("id")
        val wallpaper = Gson().fromJson(json, WWorker.Wallpaper::class.java)
        val images = wallpaper.getItems().toMutableList()
        adapter.i(images)

        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        adapter.g()
        super.onDestroyView()
    }
}
