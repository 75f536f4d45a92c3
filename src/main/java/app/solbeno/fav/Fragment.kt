/*
 * Shows the favorites in a swipe-refresh recycler list and loads them from the repository as soon
 * as the view exists. The adapter and its click listeners are created once in onCreate. The
 * binding lives only between onCreateView and onDestroyView, so every binding access is null-safe.
 * Both view models are resolved against the host activity's ViewModelStore and creation extras, so
 * they outlive this fragment's view. The listener and callback classes reach into the public
 * binding, adapter and view-model fields.
 */
package app.solbeno.fav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.scarysoundeffects.welrevan.R
import app.solbeno.databinding.FragmentFavBinding
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistRepository
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.supporter.SupporterViewModel
import kotlinx.coroutines.launch

class Fragment : androidx.fragment.app.Fragment() {

    /**
     * The store comes from the host activity, so this MediaBrowserViewModel instance lasts as long
     * as the activity.
     */
    val favoritesViewModel by createViewModelLazy(
        MediaBrowserViewModel::class,
        FragmentViewModelStoreProvider(this),
        { requireActivity().defaultViewModelCreationExtras },
        MediaBrowserViewModelFactoryProvider(this)
    )

    val supporterViewModel by createViewModelLazy(
        SupporterViewModel::class,
        ActivityViewModelStoreProvider(this),
        { requireActivity().defaultViewModelCreationExtras },
        ActivityViewModelFactoryProvider(this)
    )

    var binding: FragmentFavBinding? = null
    var adapter: FavoritesAdapter? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Runs after onCreateView has set binding, so the null-safe calls reach the real views here.
     * The spinner is turned on before the load so that TracksLoadedCallback can turn it off.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.swipeRefreshLayout?.setOnRefreshListener(FavoritesClickListener(this))
        binding?.recycleView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recycleView?.adapter = adapter
        adapter?.setEmptyView(R.layout.fav_empty_view)
        binding?.swipeRefreshLayout?.isRefreshing = true

        // loads playlist -1991 and hands it to TracksLoadedCallback
        PlaylistRepository.scope.launch {
            PlaylistByIdTask(-1991L, TracksLoadedCallback(this@Fragment))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter outlives the view: it is created here and dropped in onDestroy; onDestroyView
        // only takes it off the list.
        adapter =
            FavoritesAdapter(this)
        adapter?.setOnItemClickListener(FavoritesClickListener(this))
        adapter?.setOnItemChildClickListener(FavoritesClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        adapter?.g()
        binding?.recycleView?.adapter = null
        // With binding cleared, a load that finishes late finds no views, and
        // TracksLoadedCallback's null-safe calls then do nothing.
        binding = null
        super.onDestroyView()
    }

}
