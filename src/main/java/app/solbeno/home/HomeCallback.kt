/*
 * Receives the home fetch result, fills the adapter and stops the refresh spinner on either
 * outcome.
 */
package app.solbeno.home

import com.google.android.api3.RequestListener
import com.google.android.api3.RequestService

class HomeCallback(private val fragment: Fragment) : RequestListener<Any?> {

    override fun onSuccess(sender: RequestService, response: Any?) {
        val homeResponse = response as HomeResponse
        val items = homeResponse.items
        // An empty result leaves the adapter's current rows in place rather than clearing them.
        if (items.isNotEmpty()) {
            fragment.adapter?.i(items.toMutableList())
        }
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onFailure(sender: RequestService, exception: Exception) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
