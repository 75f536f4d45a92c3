/*
 * Fills each suggestion row from its SearchSuggestionItem, and getFlagged decides between the
 * history icon and no icon.
 */
package app.solbeno.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.solbeno.db.SearchSuggestionItem;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;

/** The binder of the search bar's suggestion rows (search.Fragment). */
public final class SuggestionBinder implements SearchSuggestionsAdapter.OnBindSuggestionCallback {
    /** A row shows the suggestion's text; a saved search gets the history icon, the server's none. */
    @Override
    public void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView,
            com.arlib.floatingsearchview.suggestions.model.a item, int itemPosition) {
        // Every item must be a SearchSuggestionItem, or this cast throws.
        SearchSuggestionItem suggestion = (SearchSuggestionItem) item;
        textView.setText(suggestion.getValue());
        if (suggestion.getFlagged()) {
            leftIcon.setImageResource(android.R.drawable.ic_menu_recent_history);
        } else {
            // Rows are reused, so clearing the icon stops a history icon from an earlier binding
            // showing on a server suggestion.
            leftIcon.setImageDrawable(null);
        }
    }
}
