/*
 * Reads the stored search values for the query on the repository's coroutine context, then passes
 * a new ArrayList copy of them to the search view's j with true.
 */
package app.solbeno.search

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.SearchValuesTask
import com.arlib.floatingsearchview.FloatingSearchView

import kotlinx.coroutines.withContext

suspend fun loadQuerySuggestions(query: String?, searchView: FloatingSearchView) {

    val list =
        withContext(PlaylistRepository.scope.coroutineContext) { SearchValuesTask(query) }
    searchView.j(ArrayList(list),true)

}
