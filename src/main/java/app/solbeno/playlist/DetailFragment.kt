/*
 * Shows the tracks of one playlist, whose id comes from the "id" argument. onCreate builds a
 * PlaylistAdapter and registers DetailListener for both row and child clicks. onViewCreated
 * attaches the adapter and runs the first load on PlaylistRepository.scope. In that load,
 * PlaylistByIdTask fetches the playlist, stores it in playlist, and hands it with the adapter to
 * TrackActions.updateAdapter. Either of updateAdapter's two callbacks turns the refresh spinner
 * off. A swipe repeats the same load through DetailListener.onRefresh. The fields are public so
 * the listener can read and update them.
 */
package app.solbeno.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.solbeno.TrackActions
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.databinding.FragmentFavBinding
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.supporter.SupporterViewModel
import kotlinx.coroutines.launch

class DetailFragment : Fragment() {

    var binding: FragmentFavBinding? = null
    var adapter: PlaylistAdapter? = null
    /**
     * Stays 0 when the fragment has no arguments.
     */
    var playlistId = DEFAULT_INDEX.toLong()
    var playlist: Playlist? = null
    /**
     * Asks for the same activity-scoped MediaBrowserViewModel as PlayerFragment. The factory
     * matters only if none exists yet.
     */
    val viewModel by activityViewModels<MediaBrowserViewModel> {
        ViewModelFactoryProvider(this).get()
    }
    val supporterViewModel by activityViewModels<SupporterViewModel>()
    companion object{
        const val DEFAULT_INDEX  = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playlistAdapter = PlaylistAdapter(this)
        // Separate DetailListener instances are harmless here, because a listener holds nothing
        // but the fragment.
        playlistAdapter.setOnItemClickListener(DetailListener(this))
        playlistAdapter.setOnItemChildClickListener(DetailListener(this))
        adapter = playlistAdapter
        val bundle = arguments
        // Bundle.getLong already returns 0 for a missing key, so the fallback only covers a null
        // arguments bundle.
        playlistId = bundle?.getLong("id") ?: DEFAULT_INDEX.toLong()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.swipeRefreshLayout?.run {
            setOnRefreshListener(DetailListener(this@DetailFragment))
        }
        binding?.recycleView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DetailFragment.adapter
        }
        binding?.swipeRefreshLayout?.run{
            isRefreshing = true
        }
        // playlist is written here and read later by the action sheet. It stays null until this
        // load delivers.
        PlaylistRepository.scope.launch { PlaylistByIdTask(playlistId, {
            playlist = it
            val url = supporterViewModel.storagePermissions()
            val info = supporterViewModel.contactPermissions()
            TrackActions.updateAdapter(this@DetailFragment, url, info, it, adapter,{
                binding?.swipeRefreshLayout?.run{
                    isRefreshing = false
                }
            },{
                binding?.swipeRefreshLayout?.run{
                    isRefreshing = false
                }
            })
        }) }
    }

    override fun onDestroy() {
        // The adapter is released in onDestroy, which runs after onDestroyView, so onDestroyView
        // still sees it.
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        adapter?.g()
        super.onDestroyView()
    }


}
