package app.solbeno.search;

import android.view.MenuItem;

import com.arlib.floatingsearchview.FloatingSearchView;

/** The search bar's menu listener (search.Fragment). */
public final class NoMenuItemsListener implements FloatingSearchView.OnMenuItemClickListener {
    /** The search bar has no menu items, so there is nothing to run. */
    @Override
    public void onActionMenuItemSelected(MenuItem item) {
    }
}
