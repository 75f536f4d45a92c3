/*
 * Handles every user action on the favorites list: a row tap starts playback, a child tap on a row
 * either removes it from favorites or opens the track's action sheet, and pull-to-refresh reloads
 * the list. Each handler works through the owning fragment's adapter data, view models and
 * binding. The adapter and clicked position are packed into action objects, so that one row can be
 * updated once the repository or the sheet reports back. Refresh shows the spinner first and
 * relies on TracksLoadedCallback to hide it.
 */
package app.solbeno.fav

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.solbeno.TrackActions
import app.solbeno.MediaTracks
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.thecore.ActivityUtils
import kotlinx.coroutines.launch

class FavoritesClickListener(
    private val fragment: Fragment
) : OnItemChildClickListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.run {
            // The cast holds only because this listener is attached to a FavoritesAdapter, and the
            // position indexes that adapter's current data.
            val model = (adapter as FavoritesAdapter).data[position]
            // Only a child view whose tag equals the string FAV triggers removal; any other
            // registered child view opens the action sheet.
            if ("FAV" == view.tag) {
                // RemoveItemAction carries the adapter and clicked position, and acts on that row
                // when it is invoked with a Playlist.
                PlaylistRepository.removeFavorites(
                    listOf(model), RemoveItemAction(
                        adapter,
                        position
                    )
                )
            } else {
                // Both permission results come from the activity-scoped supporter view model, and
                // ItemUpdateAction later receives the sheet's result code for this row.
                TrackActions.showActionsSheet(
                    this,
                    supporterViewModel.storagePermissions(), supporterViewModel.contactPermissions(),
                    model, null, ItemUpdateAction(
                        adapter,
                        position
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.run {
            // Playback is only requested while this fragment is attached to a live activity.
            if (ActivityUtils.getActivity(this) != null) {
                // The whole current data list is passed along with the tapped index.
                favoritesViewModel.playMediaList(
                    position,
                    MediaTracks.of((adapter as FavoritesAdapter).data)
                )
            }
        }
    }

    override fun onRefresh() {
        fragment.run {
            binding?.swipeRefreshLayout?.isRefreshing = true
            // loads playlist -1991 and hands it to TracksLoadedCallback
            PlaylistRepository.scope.launch {
                PlaylistByIdTask(-1991L, TracksLoadedCallback(this@run))
            }
        }
    }

}
