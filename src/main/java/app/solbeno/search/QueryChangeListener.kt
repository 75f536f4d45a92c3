/*
 * Sends each text change to coroutines in the view's lifecycle scope. These are cancelled when the
 * fragment's view is destroyed, and viewLifecycleOwner throws if no view exists.
 */
package app.solbeno.search

import androidx.lifecycle.lifecycleScope
import com.arlib.floatingsearchview.FloatingSearchView
import kotlinx.coroutines.launch

/**
 * The search tab's query listener: cleared text shows the saved searches, typed text the saved ones
 * that hold it and, after a pause, the server's suggestions (search.Fragment.postSuggestionRequest).
 */
class QueryChangeListener(private val fragment: Fragment, private val searchView: FloatingSearchView) :
    FloatingSearchView.OnQueryChangeListener {

    override fun onSearchTextChanged(oldQuery: String, newQuery: String) {
        // isBlank also treats whitespace-only text as cleared, so "  " shows the saved searches.
        if (newQuery.isBlank()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { loadSuggestions(searchView) }
        } else {
            fragment.viewLifecycleOwner.lifecycleScope.launch { loadQuerySuggestions(newQuery, searchView) }
            // The local lookup and the server request start together, and neither waits for the
            // other.
            fragment.postSuggestionRequest(newQuery)
        }
    }
}
