/*
 * A function that writes query into a JsonObject. Used with also, it builds a body such as
 * {"query": "rain"}.
 */
package app.solbeno.search

import com.google.gson.JsonObject

/**
 * Request parameters of a search or a suggestion lookup: the text under "query".
 */
class SearchQueryParams(private val query: String) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty("query", query)
    }
}
