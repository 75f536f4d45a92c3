/*
 * Both paths write fragment.query before calling performSearch, so the search runs on the text
 * just chosen.
 */
package app.solbeno.search

import app.solbeno.db.SearchSuggestionItem
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.model.a

/**
 * The search view's search listener: a picked suggestion or the search action runs the search for
 * that text. The Enter key reaches [fragment] through util/view/u.kt.
 */
class SearchActionListener(private val searchView: FloatingSearchView, val fragment: Fragment) :
    FloatingSearchView.OnSearchListener {

    override fun onSuggestionClicked(searchSuggestion: a) {
        // A suggestion must be a SearchSuggestionItem; any other type throws ClassCastException.
        fragment.query = (searchSuggestion as SearchSuggestionItem).value
        searchView.setSearchBarTitle(fragment.query)
        searchView.i()
        fragment.performSearch()
    }

    override fun onSearchAction(currentQuery: String) {
        // The search action leaves the bar title as typed, unlike a picked suggestion, which also
        // sets the title.
        fragment.query = currentQuery
        fragment.performSearch()
    }
}
