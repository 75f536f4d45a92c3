package androidx.fragment.app

import androidx.lifecycle.lifecycleScope
import app.solbeno.search.loadQuerySuggestions
import app.solbeno.search.loadSuggestions
import com.arlib.floatingsearchview.FloatingSearchView
import kotlinx.coroutines.launch

/**
 * Lambdas of the app merged into one class; kind tells which. Kind 3 is the search tab's query
 * listener: cleared text shows the saved searches, typed text the saved ones that hold it and, after
 * a pause, the server's suggestions (search.Fragment.postFindQuery).
 */
class g(private val target: Any, private val kind: Int, private val searchView: FloatingSearchView) :
    FloatingSearchView.OnQueryChangeListener {

    override fun onSearchTextChanged(oldQuery: String, newQuery: String) {
        val fragment = target as app.solbeno.search.Fragment
        if (newQuery.isBlank()) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { loadSuggestions(searchView) }
        } else {
            fragment.viewLifecycleOwner.lifecycleScope.launch { loadQuerySuggestions(newQuery, searchView) }
            fragment.postFindQuery(newQuery)
        }
    }
}
