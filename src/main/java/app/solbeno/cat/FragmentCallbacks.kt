/*
 * Reloads the list fragment on pull-to-refresh. On a click at an adapter position, it loads an
 * interstitial ad and passes navigation to the detail screen to InterstitialAds.showAndRun.
 */
package app.solbeno.cat

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.ad.interstitial.InterstitialAds

class FragmentCallbacks(val fragment : Fragment) : SwipeRefreshLayout.OnRefreshListener,
    com.chad.library.adapter.base.listener.b {

    override fun onRefresh() {
        fragment.loadCats()
    }
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.run {
            activity?.let { activity ->
                InterstitialAds.load(activity)
            }
            // The job is built before the activity check, but it is only ever run through
            // showAndRun.
            val jobToDo = NavigateToDetailJob(adapter, position, fragment)
            // If activity is null here, NavigateToDetailJob never runs and the click does nothing.
            activity?.let { activity ->
                InterstitialAds.showAndRun(
                    activity
                ) { jobToDo.run() }
            }
        }
    }
}
