package app.solbeno.search

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.SearchValuesTask
import com.arlib.floatingsearchview.FloatingSearchView

import kotlinx.coroutines.withContext

/**

 * Loads the values stored without a query and shows them as suggestions.

 * @param searchView the view that shows the suggestions
 */

suspend fun loadRecentSuggestions(searchView: FloatingSearchView) {
    // A null query returns the stored values. The list is passed as returned, not copied into a
    // new ArrayList.
    val list =
        withContext(PlaylistRepository.scope.coroutineContext) { SearchValuesTask(null) }
        searchView.j(list,true)

}
