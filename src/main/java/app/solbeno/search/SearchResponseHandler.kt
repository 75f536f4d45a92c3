package app.solbeno.search

import app.solbeno.db.SearchSuggestionItem

import com.arlib.floatingsearchview.FloatingSearchView
import com.google.android.api3.f0
import com.google.android.api3.m0

import java.util.ArrayList

class SearchResponseHandler(private val searchView: FloatingSearchView, val fragment: Fragment) : f0 {

    override fun a(sender: m0, response: Any) {
        val stringResponse = response as StringArrayResponse
        val suggestionItem = ArrayList<SearchSuggestionItem>()
        for (item in stringResponse.values)
            suggestionItem.add(SearchSuggestionItem(item))
        // An empty response, or a search view whose f is not true, leaves the current suggestions
        // unchanged.
        if (!suggestionItem.isEmpty() && fragment.binding?.floatingSearchView?.f == true) {
            searchView.j(suggestionItem, true)
        }
        // e() runs after both success and failure.
        searchView.e()
    }

    override fun b(sender: m0, exception: Exception) {
        searchView.e()
    }

}
