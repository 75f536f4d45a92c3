/*
 * Shows the live wallpapers in a pull-to-refresh grid. LiveWorker fetches them, LiveCallback
 * applies the result, and LiveItemListener handles refreshes and taps.
 */
package app.solbeno.live

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.solbeno.databinding.FragmentLiveBinding
import com.supporter.BaseBindingFragment

class LiveFragment : BaseBindingFragment<FragmentLiveBinding>() {
    val worker = LiveWorker()
    val adapter = LiveAdapter().apply {
        setOnItemClickListener(LiveItemListener(this@LiveFragment))
    }

    override fun onViewCreated(view: View) {
        // Before any result the grid starts at 2 columns. Once the worker holds a LiveResponse,
        // its column count is reused; for example, a "col" of "3" gives 3.
        val gridLayoutManager = GridLayoutManager(requireContext(), (worker.lastResult?.response as LiveResponse?)?.columns ?: 2)
        binding.recycleView.layoutManager = gridLayoutManager
        binding.recycleView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(LiveItemListener(this))

        // Skips the fetch when the worker already holds a response, so a recreated view keeps the
        // adapter's existing rows.
        if ((worker.lastResult?.response as LiveResponse?) == null) {
            loadItems()
        }
    }

    fun loadItems() {
        binding.swipeRefreshLayout.isRefreshing = true
        worker.fetch().onComplete(LiveCallback(this))
    }
}
