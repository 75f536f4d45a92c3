/*
 * Handles every user action on the home screen for one Fragment. Pull-to-refresh reloads through
 * loadItems, a row click plays the list, and a child click either toggles a favourite or opens the
 * actions sheet. The adapter argument is cast to HomeAdapter, so these handlers work only with
 * that adapter.
 */
package app.solbeno.home

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.solbeno.TrackActions
import app.solbeno.MediaTracks
import app.solbeno.db.PlaylistRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class HomeItemListener(private val fragment: Fragment) : SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter as HomeAdapter).data[position]
        // Only a child tagged "FAV" goes to the favourite check. There, checkFavorite reports the
        // current state to FavoriteToggleCallback, which adds or removes the item and then rebinds
        // this row. Any other clicked child opens the actions sheet.
        if (view.tag == "FAV") {
            val toggleCallback = FavoriteToggleCallback(item, adapter, position)
            PlaylistRepository.checkFavorite(item, toggleCallback)
        } else {
            val storagePermissions = fragment.supporterViewModel.value.storagePermissions()
            val contactPermissions = fragment.supporterViewModel.value.contactPermissions()
            // Carries the position so the sheet's result can rebind this exact row.
            val menuCallback = ItemMenuCallback(adapter, item, position)
            TrackActions.showActionsSheet(fragment, storagePermissions, contactPermissions, item, null, menuCallback)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Playback starts only while this fragment is attached to a live activity. Otherwise the click
        // is ignored.
        if (com.google.android.thecore.ActivityUtils.getActivity(fragment) != null) {
            // Passes the tapped position along with every item in the adapter, not just the tapped
            // one.
            fragment.viewModel.playMediaList(
                position,
                MediaTracks.of((adapter as HomeAdapter).data)
            )
        }
    }

    override fun onRefresh() {
        fragment.loadItems()
    }
}
