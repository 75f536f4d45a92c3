/*
 * Shows a swipe-to-refresh list of tracks from the playlist that PlaylistByIdTask returns for id
 * -1990. onCreate builds the ModelAdapter and assigns separate ListClickListener instances to its
 * e_3 and f. onViewCreated wires up the RecyclerView and the refresh listener, then starts the
 * first load, and ListClickListener.onRefresh repeats that same load. The binding, adapter and
 * loaded playlist are public so the listener can read and replace them. Both view model properties
 * are shared with the host activity.
 */
package app.solbeno.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.databinding.FragmentFavBinding
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.supporter.SupporterViewModel
import kotlinx.coroutines.launch

class Fragment : androidx.fragment.app.Fragment() {


    val playerViewModel: MediaBrowserViewModel by activityViewModels {
        ConnectionProvider.getConnection(requireContext())
    }

    val supporterViewModel: SupporterViewModel by activityViewModels()

    var binding: FragmentFavBinding? = null
    var adapter: ModelAdapter? = null
    var downloadsPlaylist: Playlist? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onViewCreated, so one adapter serves every view this
        // fragment inflates until onDestroy clears it.
        adapter = ModelAdapter(this).apply {
            e_3 =ListClickListener(this@Fragment)
            f =ListClickListener(this@Fragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.swipeRefreshLayout?.setOnRefreshListener(ListClickListener(this))
        binding?.recycleView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@Fragment.adapter
        }
        binding?.swipeRefreshLayout?.isRefreshing= true
        // A null model skips adapter.i, so the old rows stay, but downloadsPlaylist becomes null
        // and the spinner still stops.
        PlaylistRepository.scope.launch { PlaylistByIdTask(-1990L) { model ->
            downloadsPlaylist=model
            model?.tracks?.toList()?.let { adapter?.i(it)}
            binding?.swipeRefreshLayout?.isRefreshing= false
        } }
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        adapter?.g()
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
