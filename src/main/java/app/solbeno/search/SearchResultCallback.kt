/*
 * Handles the result of a search for query. Both outcomes stop the refresh spinner. On success the
 * items go to the fragment's adapter, and a no-results message naming the query is set when the
 * list is empty. It also launches a RealmTransactionJob for the trimmed query in the repository
 * scope.
 */
package app.solbeno.search

import android.widget.TextView
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.RealmTransactionJob
import com.google.android.api3.RequestListener
import com.google.android.api3.RequestService
import kotlinx.coroutines.launch

class SearchResultCallback(
    private val fragment: Fragment,
    private val query: String,
) : RequestListener<ZedModelArrayResponse> {

    override fun onSuccess(sender: RequestService, response: ZedModelArrayResponse) {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        fragment.adapter?.i(response.items.toList())
        if (response.items.isEmpty()) {
            fragment.adapter?.d?.findViewById<TextView>(R.id.text_view)?.text =
                "No results for \"$query\"\nPlease try again!"
        }

        // Trimming skips blank queries: "  " launches nothing, while " cats " runs the job with
        // "cats".
        query.trim().let { query ->
            if (query.isNotEmpty()) {
                PlaylistRepository.scope.launch {
                    RealmTransactionJob(query).run()
                }
            }
        }
    }

    override fun onFailure(sender: RequestService, exception: Exception) {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }

}
