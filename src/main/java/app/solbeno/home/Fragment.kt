/*
 * Shows the home tab as a vertical list. HomeEndPoint fetches the items, HomeCallback hands them
 * to HomeAdapter and stops the refresh spinner, and HomeItemListener handles pull-to-refresh plus
 * row and child clicks. The adapter is built in onCreate, which runs before onViewCreated, so it
 * exists when the RecyclerView is wired. It outlives each view and is dropped only in onDestroy.
 * Every onViewCreated starts a fresh load, so recreating the view refetches.
 */
package app.solbeno.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.supporter.BaseBindingFragment
import app.solbeno.databinding.FragmentHomeBinding

class Fragment : BaseBindingFragment<FragmentHomeBinding>() {
    val endPoint = HomeEndPoint()
    /**
     * Built through the factory from ConnectionProvider. HomeItemListener uses it to start
     * playback.
     */
    val viewModel: MediaBrowserViewModel by viewModels { ConnectionProvider.getConnection(requireContext()) }
    var adapter: HomeAdapter? = null

    override fun onViewCreated(view: View) {
        binding.swipeRefreshLayout.setOnRefreshListener(HomeItemListener(this))

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@Fragment.adapter
        }
        loadItems()
    }

    fun loadItems() {
        // Set before fetching so that refresh-triggered and first loads both show the spinner.
        // HomeCallback clears it on success and on failure.
        binding.swipeRefreshLayout.isRefreshing = true
        endPoint.fetch().onComplete(HomeCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeAdapter = HomeAdapter(this)
        homeAdapter.setOnItemClickListener(HomeItemListener(this))
        homeAdapter.setOnItemChildClickListener(HomeItemListener(this))
        adapter = homeAdapter
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The RecyclerView lets go of the adapter before adapter?.g() and endPoint.release(), because
        // the adapter lives on after this view.
        binding.recycleView.adapter = null
        adapter?.g()
        endPoint.release()
        super.onDestroyView()
    }
}
