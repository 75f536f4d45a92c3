// Stands in for FloatingSearchView's SearchSuggestionsAdapter (not served here): only the callback
// that binds one suggestion row, which FloatingSearchView calls for each row it shows.
package com.arlib.floatingsearchview.suggestions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.arlib.floatingsearchview.suggestions.model.a;

public final class SearchSuggestionsAdapter {
    private SearchSuggestionsAdapter() {
    }

    public interface OnBindSuggestionCallback {
        void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView, a item, int itemPosition);
    }
}
