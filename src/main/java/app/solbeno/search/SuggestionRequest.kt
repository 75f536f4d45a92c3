/*
 * A Runnable that asks sgEndPoint for suggestions. It calls release, then fetches with a body
 * built by SearchQueryParams, and hands the outcome to a new SuggestionResponseHandler.
 */
package app.solbeno.search

import com.arlib.floatingsearchview.FloatingSearchView
import com.google.gson.JsonObject

/**
 * The search tab's delayed suggestion request: the server's suggestions for [query] go to the search
 * view.
 */
class SuggestionRequest(private val fragment: Fragment, private val query: String,
        private val searchView: FloatingSearchView) : Runnable {

    override fun run() {
        fragment.sgEndPoint.release()
        fragment.sgEndPoint.fetch(JsonObject().also(SearchQueryParams(query)))
            .onComplete(SuggestionResponseHandler(searchView, fragment))
    }
}
