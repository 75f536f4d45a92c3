/*
 * Applies a loaded wallpaper list to the fragment's home screen: it sets the grid's column count,
 * hands the items to the adapter and stops the refresh spinner. On failure it only stops the
 * spinner.
 */
package app.solbeno.cat

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.api3.RequestListener
import com.google.android.api3.RequestService
import app.solbeno.databinding.FragmentHomeBinding

class WallpaperLoadCallback(val fragment: Fragment) : RequestListener<Any> {
    override fun onSuccess(sender: RequestService, response: Any) {
        // The cast throws if the response is not a WallpaperListResponse.
        val res = response as WallpaperListResponse
        ((fragment.binding!! as FragmentHomeBinding).recycleView.layoutManager as GridLayoutManager).spanCount = res.columns
        fragment.adapter.i(res.wallpapers.toMutableList())
        (fragment.binding!! as FragmentHomeBinding).swipeRefreshLayout.isRefreshing = false
    }

    override fun onFailure(sender: RequestService, exception: Exception) {
        (fragment.binding!! as FragmentHomeBinding).swipeRefreshLayout.isRefreshing = false
    }
}
