/*
 * Connects the playlist list's item taps, row-child taps and pull-to-refresh to one fragment. A
 * tap opens the detail screen, a child tap opens a rename/delete bottom sheet, and a pull reloads
 * through fragment.refresh().
 */
package app.solbeno.playlist

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.scarysoundeffects.welrevan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.thecore.DrawableHelper
import androidx.navigation.fragment.findNavController
import com.google.android.thecore.ActivityUtils

class PlaylistItemListener constructor(private val fragment: Fragment) : OnItemClickListener, OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Does nothing when the fragment has no live activity. Sheet ids 0 and 1 are what
     * PlaylistItemDialogListener checks.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val context = ActivityUtils.getActivity(fragment)
        if (context != null) {
            // The adapter must be a PlaylistsAdapter, otherwise the cast throws.
            val model = (adapter as PlaylistsAdapter).data[position]
            BottomSheet.Builder(context)
                .title("\"${model.name}\"")
                .sheet(0, DrawableHelper.getDrawable(R.drawable.ic_edit)!!, "Rename")
                .sheet(1, DrawableHelper.getDrawable(R.drawable.ic_trash)!!, "Delete")
                .listener(PlaylistItemDialogListener(context, model, adapter, position))
                .show()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same cast as in onItemChildClick, so it throws for any adapter that is not a
        // PlaylistsAdapter.
        val model = (adapter as PlaylistsAdapter).data[position]
        val navController = fragment.findNavController()
        val bundle = Bundle()
        // Passes the playlist id and name under the keys "id" and "theTitle" to the
        // action_to_detail destination.
        bundle.putLong("id", model.id)
        bundle.putString("theTitle", model.name)
        navController.navigate(R.id.action_to_detail, bundle)
    }

    /**
     * The spinner is not stopped here; PlaylistListCallback is where isRefreshing is set to false.
     */
    override fun onRefresh() {
        (fragment).refresh()
    }
}
