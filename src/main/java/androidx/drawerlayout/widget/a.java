package androidx.drawerlayout.widget;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.solbeno.db.SearchSuggestionItem;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Lambdas of the app merged into one class; kind tells which. Kind 1 is the Realm migration of
 * app.solbeno.db.DatabaseProvider; kind 2 the search bar's menu listener, kind 3 the binder of its
 * suggestion rows (search.Fragment).
 */
public final class a implements RealmMigration, FloatingSearchView.OnMenuItemClickListener,
        SearchSuggestionsAdapter.OnBindSuggestionCallback {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The db has had schema version 1 only, so there is nothing to move.
    }

    /** The search bar has no menu items, so there is nothing to run. */
    @Override
    public void onActionMenuItemSelected(MenuItem item) {
    }

    /** A row shows the suggestion's text; a saved search gets the history icon, the server's none. */
    @Override
    public void onBindSuggestion(View suggestionView, ImageView leftIcon, TextView textView,
            com.arlib.floatingsearchview.suggestions.model.a item, int itemPosition) {
        SearchSuggestionItem suggestion = (SearchSuggestionItem) item;
        textView.setText(suggestion.getValue());
        if (suggestion.getFlagged()) {
            leftIcon.setImageResource(android.R.drawable.ic_menu_recent_history);
        } else {
            leftIcon.setImageDrawable(null);
        }
    }
}
