/*
 * Reloads the grid on pull-to-refresh and opens a LivePlayerFragment for a tapped wallpaper.
 */
package app.solbeno.live

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class LiveItemListener(private val fragment: LiveFragment) : SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener {

    override fun onRefresh() {
        fragment.loadItems()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter as LiveAdapter).data[position]
        val bundle = Bundle().apply {
            // The whole tapped item travels as its JSON string under the key "id", not as a bare
            // id value.
            putString("id", item.toJson().toString())
        }
        val modal = LivePlayerFragment().apply {
            arguments = bundle
        }
        // Shown through the activity's fragment manager, so the dialog is not a child of
        // LiveFragment.
        modal.show(fragment.requireActivity().supportFragmentManager, modal.tag)
    }
}
