package androidx.emoji2.text

import app.solbeno.search.Fragment
import app.solbeno.search.SearchQueryParams
import app.solbeno.search.SearchResponseHandler
import com.arlib.floatingsearchview.FloatingSearchView

/**
 * Lambdas of the app merged into one class; kind tells which. Kind 5 is the search tab's delayed
 * suggestion request: the server's suggestions for [query] go to the search view.
 */
class u(private val kind: Int, private val fragment: Fragment, private val query: String,
        private val searchView: FloatingSearchView) : Runnable {

    override fun run() {
        fragment.sgEndPoint.release()
        fragment.sgEndPoint.fetch(com.afollestad.materialdialogs.utils.a.b(null, SearchQueryParams(query), 7))
            .onComplete(SearchResponseHandler(searchView, fragment))
    }
}
