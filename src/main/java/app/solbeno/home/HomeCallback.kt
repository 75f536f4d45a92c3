package app.solbeno.home

import com.google.android.api3.f0
import com.google.android.api3.m0

class HomeCallback(private val fragment: Fragment) : f0 {

    override fun a(sender: m0, response: Any?) {
        val homeResponse = response as HomeResponse
        val items = homeResponse.items
        // An empty result keeps the current rows instead of clearing them. The spinner stops
        // either way.
        if (items.isNotEmpty()) {
            fragment.adapter?.i(items.toMutableList())
        }
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun b(sender: m0, exception: Exception) {
        // On failure the list is left untouched.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
