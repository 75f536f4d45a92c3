package app.solbeno.search

import androidx.room.t0

/**
 * Request parameters of a search or a suggestion lookup: the text under "query".
 */
class SearchQueryParams(private val query: String) : (t0) -> Unit {
    override fun invoke(json: t0) {
        json.a.addProperty("query", query)
    }
}
