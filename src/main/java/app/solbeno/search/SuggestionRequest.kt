package app.solbeno.search

import com.arlib.floatingsearchview.FloatingSearchView

/**
 * The search tab's delayed suggestion request: the server's suggestions for [query] go to the search
 * view.
 */
class SuggestionRequest(private val fragment: Fragment, private val query: String,
        private val searchView: FloatingSearchView) : Runnable {

    override fun run() {
        fragment.sgEndPoint.release()
        fragment.sgEndPoint.fetch(com.afollestad.materialdialogs.utils.a.b(null, SearchQueryParams(query), 7))
            .onComplete(SearchResponseHandler(searchView, fragment))
    }
}
