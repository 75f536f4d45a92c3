/*
 * Handles the detail screen's events for DetailFragment. A swipe reloads the playlist exactly as
 * the fragment's first load does. A row click plays the adapter's whole list from that row. A
 * child click either toggles the row's favourite state or opens the track actions sheet. The
 * listener reads and writes the fragment's public binding, adapter, playlist, playlistId and view
 * models, so it only works while the fragment has been created.
 */
package app.solbeno.playlist

import android.view.View
import app.solbeno.MediaTracks
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.TrackActions
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.thecore.ActivityUtils
import kotlinx.coroutines.launch

class DetailListener(private val fragment: DetailFragment) : SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener, OnItemChildClickListener {

    /**
     * The spinner is set on before loading, and whichever updateAdapter callback runs sets it off
     * again.
     */
    override fun onRefresh() {
        fragment.binding?.swipeRefreshLayout?.run{
            isRefreshing = true
        }
        PlaylistRepository.scope.launch { PlaylistByIdTask(fragment.playlistId, {
            fragment.playlist = it
            val url = fragment.supporterViewModel.storagePermissions()
            val info = fragment.supporterViewModel.contactPermissions()
            TrackActions.updateAdapter(fragment, url, info, it, fragment.adapter,{
                fragment.binding?.swipeRefreshLayout?.run{
                    isRefreshing = false
                }
            },{
                fragment.binding?.swipeRefreshLayout?.run{
                    isRefreshing = false
                }
            })
        }) }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because DetailFragment registers this listener only on its
        // PlaylistAdapter.
        val model = (adapter as PlaylistAdapter).data[position]
        // The "FAV" tag marks the favourite view. Any other child view goes to
        // showActionsSheet.
        if (view.tag == "FAV"){
            // checkFavorite reports the model's current state to FavoriteToggleCallback, which
            // then adds or removes the model and redraws this row.
            PlaylistRepository.checkFavorite(model, FavoriteToggleCallback(model, adapter, position))
        }else{
            val url = fragment.supporterViewModel.storagePermissions()
            val info = fragment.supporterViewModel.contactPermissions()
            // fragment.playlist may still be null if the load has not delivered yet.
            TrackActions.showActionsSheet(fragment, url, info, model, fragment.playlist,
                ItemActionCallback(adapter, model, position))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val config = ActivityUtils.getActivity(fragment)
        // Playback starts only while the fragment has a live activity. Otherwise the click does
        // nothing.
        if (config != null){
            // The whole adapter list is converted, and position indexes that same list. For
            // example, position 2 of five rows starts the third of those five tracks.
            val list = MediaTracks.of((adapter as PlaylistAdapter).data)
            fragment.viewModel.playMediaList(position, list)
        }
    }
}
