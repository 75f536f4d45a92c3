package app.solbeno.search

import app.solbeno.db.PlaylistRepository
import app.solbeno.db.SearchValuesTask
import com.arlib.floatingsearchview.FloatingSearchView

import kotlinx.coroutines.withContext

/**

 * Loads the values stored without a query and shows them as suggestions.

 * @param floatingSearchView the view that shows the suggestions

 */
suspend fun loadSuggestions(floatingSearchView: FloatingSearchView) {

     // withContext completes before j() is invoked, so the view is updated on the caller's
     // context, not the repository dispatcher.
     floatingSearchView.j(
        withContext(PlaylistRepository.scope.coroutineContext) { SearchValuesTask(null) },
        true)
}
