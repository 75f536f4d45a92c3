/*
 * Applies a live fetch result to LiveFragment: the column count, the items and the refresh
 * spinner.
 */
package app.solbeno.live

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.api3.RequestListener
import com.google.android.api3.RequestService

class LiveCallback(private val fragment: LiveFragment) : RequestListener<Any?> {

    override fun onSuccess(sender: RequestService, response: Any?) {
        val liveResponse = response as LiveResponse
        // The cast holds because LiveFragment installs a GridLayoutManager in onViewCreated. The
        // span count is set before the items arrive, so the new rows are laid out with the
        // response's column count.
        val layoutManager = fragment.binding.recycleView.layoutManager as GridLayoutManager
        layoutManager.spanCount = liveResponse.columns
        // Unlike the home callback, this one passes an empty result on to the adapter as well.
        val items = liveResponse.items.toMutableList()
        fragment.adapter.i(items)
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onFailure(sender: RequestService, exception: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
