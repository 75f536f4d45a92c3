/*
 * Handles the answer to the suggestion request. On success, each returned string becomes a
 * SearchSuggestionItem, and the list goes to the search view through j.
 */
package app.solbeno.search

import app.solbeno.db.SearchSuggestionItem

import com.arlib.floatingsearchview.FloatingSearchView
import com.google.android.api3.RequestListener
import com.google.android.api3.RequestService

import java.util.ArrayList

class SuggestionResponseHandler(private val searchView: FloatingSearchView, val fragment: Fragment) : RequestListener<Any> {

    override fun onSuccess(sender: RequestService, response: Any) {
        // Any other response type throws ClassCastException here, before e is reached.
        val stringResponse = response as StringArrayResponse
        val suggestionItem = ArrayList<SearchSuggestionItem>()
        // The items keep the order in which the response lists the strings.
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

    override fun onFailure(sender: RequestService, exception: Exception) {
        searchView.e()
    }

}
