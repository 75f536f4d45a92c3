/*
 * Lists wallpapers fetched by WWorker in a grid. One FragmentCallbacks is the pull-to-refresh
 * listener and another is set as the adapter's e_3. A fetch starts on view creation only when the
 * worker holds no response, and WallpaperLoadCallback receives its result.
 */
package app.solbeno.cat

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.solbeno.databinding.FragmentHomeBinding
import com.supporter.BindingFragment

class Fragment : BindingFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val adapter: CatAdapter = CatAdapter(this).also {
        it.e_3 = FragmentCallbacks(this)
    }
    private val worker: WWorker = WWorker()

    override fun onViewCreated(view: View) {
        binding!!.swipeRefreshLayout.setOnRefreshListener(
            FragmentCallbacks(
                this
            )
        )

        binding!!.recycleView.run {
            // The column count comes from the last WallpaperListResponse; before any fetch it is
            // 1.
            layoutManager = GridLayoutManager(
                this@Fragment.requireContext(),
                (worker.lastResult?.response as WallpaperListResponse?)?.columns ?: 1
            )
            adapter = this@Fragment.adapter
        }

        // Fetching is skipped while worker.lastResult already holds a response.
        if (worker.lastResult?.response == null) {
            loadCats()
        }
    }

    fun loadCats() {
        binding!!.swipeRefreshLayout.isRefreshing = true

        // The refresh indicator stays on until WallpaperLoadCallback runs.
        worker.fetch().onComplete(WallpaperLoadCallback(this))
    }

    override fun onDestroyView() {
        adapter.g()
        worker.release()
        super.onDestroyView()
    }
}
