/*
 * Turns stored Tag values into search suggestions, each flagged true, in the order the query
 * returns them.
 */
package app.solbeno.db

import io.realm.Case

fun SearchValuesTask(searchText: String?): ArrayList<SearchSuggestionItem> {
    val trimText = searchText?.trim()
    // Null or blank text, such as "  ", lists every Tag instead of filtering.
    val results = if (!trimText.isNullOrEmpty()) {
        PlaylistRepository.realm.query(Tag::class)
                .contains("value", trimText, Case.SENSITIVE)
                .findAll()
    } else {
        PlaylistRepository.realm.query(Tag::class).findAll()
    }
    val suggestionValues = ArrayList<SearchSuggestionItem>().apply {
        results.forEach {
            add(
                    SearchSuggestionItem(it.value, true)) }

    }
    return suggestionValues
}
