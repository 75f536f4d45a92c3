/*
 * Lists the playlists. onCreate builds a PlaylistsAdapter with PlaylistItemListener for row and
 * child clicks. onViewCreated attaches the adapter, wires swipe refresh and the viewPlaylist
 * click, then loads. refresh turns the spinner on and launches PlaylistQueryTask on
 * PlaylistRepository.scope, giving it a PlaylistListCallback that holds this fragment. binding and
 * adapter are public so those helper classes can reach them.
 */
package app.solbeno.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.solbeno.db.PlaylistQueryTask
import app.solbeno.db.PlaylistRepository
import app.solbeno.databinding.FragmentPlaylistBinding
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.supporter.SupporterViewModel
import kotlinx.coroutines.launch

/**
 * Because this class is itself named Fragment, its superclass has to be written with the full
 * androidx name.
 */
class Fragment : androidx.fragment.app.Fragment() {

    var binding: FragmentPlaylistBinding? = null
    var adapter: PlaylistsAdapter? = null
    private val viewModel by activityViewModels<MediaBrowserViewModel> {
        ConnectionProvider.getConnection(requireContext())
    }
    private val supporterViewModel by activityViewModels<SupporterViewModel>()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playlistAdapter = PlaylistsAdapter(this)
        playlistAdapter.setOnItemClickListener(PlaylistItemListener(this))
        playlistAdapter.setOnItemChildClickListener(PlaylistItemListener(this))
        adapter = playlistAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.swipeRefreshLayout?.run {
          setOnRefreshListener {
           refresh()
          }
        }
        binding?.recycleView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The label picks the fragment's adapter over the RecyclerView's own adapter property
            // inside run.
            adapter = this@Fragment.adapter
        }
        binding?.viewPlaylist?.run {
            setOnClickListener(ClickHandler(this@Fragment, 0))
        }

        // Loads on every view creation, so coming back to a recreated view fetches the list again.
        refresh()
    }

    fun refresh(){
        binding?.swipeRefreshLayout?.run{
            isRefreshing = true
        }
        PlaylistRepository.scope.launch { PlaylistQueryTask(false, PlaylistListCallback(this@Fragment)) }
    }

    override fun onDestroy() {
        // Nulled in onDestroy, after onDestroyView, so the adapter call in onDestroyView still
        // reaches it.
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        adapter?.g()
        super.onDestroyView()
    }



}
