// Stands in for com.github.arimorty:floatingsearchview 2.1.1 (not served here): the search bar with
// its suggestion list, under the real member names and the shipped build's obfuscated ones the app
// and its patched util/view/u.kt use: f = focused, u = the left action, v = the progress, j = the
// search listener, o = a title is shown, O = skip the next text change, a(view, focused) = set the
// focus, e() = hideProgress, i() = clearSearchFocus, j(list, anim) = swapSuggestions.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.a;
import com.arlib.floatingsearchview.util.view.SearchInputView;

import java.util.List;

public class FloatingSearchView extends FrameLayout {

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnSearchListener {
        void onSuggestionClicked(a searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }

    public interface OnMenuItemClickListener {
        void onActionMenuItemSelected(MenuItem item);
    }

    public interface OnLeftMenuClickListener {
        void onMenuOpened();

        void onMenuClosed();
    }

    /** Whether the search has the focus (its suggestions show). */
    public boolean f;
    /** Whether the query shows as the bar's title. */
    public boolean o;
    /** Set to let the next text change pass without telling the query listener. */
    public boolean O;
    public final ImageView u;
    public final ProgressBar v;
    public OnSearchListener j;

    private final SearchInputView input;
    private final LinearLayout suggestions;
    private OnQueryChangeListener queryListener;
    private OnFocusChangeListener focusListener;
    private OnMenuItemClickListener menuListener;
    private OnLeftMenuClickListener leftMenuListener;
    private SearchSuggestionsAdapter.OnBindSuggestionCallback bindCallback;
    private boolean showMoveUp;
    private boolean menuOpen;
    private String oldQuery = "";

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar takes the focus the field gives up, so clearing it does not hand it back.
        setFocusable(true);
        setFocusableInTouchMode(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        u = new ImageView(context);
        u.setImageResource(android.R.drawable.ic_menu_search);
        u.setOnClickListener(view -> {
            // In search mode the left action leaves it; otherwise it is the menu button.
            if (f) {
                a(this, false);
            } else if (leftMenuListener != null) {
                menuOpen = !menuOpen;
                if (menuOpen) leftMenuListener.onMenuOpened(); else leftMenuListener.onMenuClosed();
            }
        });
        input = new SearchInputView(context);
        input.a = new x(this);
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus != f) a(this, hasFocus);
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                if (O || !f) {
                    O = false;
                } else if (queryListener != null && !query.equals(oldQuery)) {
                    queryListener.onSearchTextChanged(oldQuery, query);
                }
                oldQuery = query;
            }
        });
        v = new ProgressBar(context);
        v.setVisibility(GONE);
        bar.addView(u);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(v);
        suggestions = new LinearLayout(context);
        suggestions.setOrientation(LinearLayout.VERTICAL);
        suggestions.setVisibility(GONE);
        column.addView(bar);
        column.addView(suggestions);
        addView(column);
    }

    /** Gives or takes the search focus; the suggestions show only while it has it. */
    public static void a(FloatingSearchView view, boolean focused) {
        view.f = focused;
        view.suggestions.setVisibility(focused ? VISIBLE : GONE);
        if (focused) {
            view.input.requestFocus();
            if (view.focusListener != null) view.focusListener.onFocus();
        } else {
            view.input.clearFocus();
            if (view.focusListener != null) view.focusListener.onFocusCleared();
        }
    }

    public String getQuery() {
        return input.getText().toString();
    }

    public void setSearchBarTitle(CharSequence title) {
        o = true;
        O = true;
        input.setText(title);
    }

    public void setSearchText(CharSequence text) {
        o = false;
        input.setText(text);
    }

    /** clearSearchFocus. */
    public void i() {
        a(this, false);
    }

    /** hideProgress. */
    public void e() {
        v.setVisibility(GONE);
        u.setVisibility(VISIBLE);
    }

    /**
     * swapSuggestions: one row per suggestion, its text and icon set by the bind callback; a tap hands
     * it to the search listener, the move-up arrow puts its text in the query.
     */
    public void j(List<? extends a> newSuggestions, boolean withAnim) {
        suggestions.removeAllViews();
        for (int position = 0; position < newSuggestions.size(); position++) {
            a item = newSuggestions.get(position);
            LinearLayout row = new LinearLayout(getContext());
            ImageView leftIcon = new ImageView(getContext());
            TextView text = new TextView(getContext());
            row.addView(leftIcon);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (showMoveUp) {
                ImageView moveUp = new ImageView(getContext());
                moveUp.setImageResource(android.R.drawable.arrow_up_float);
                moveUp.setOnClickListener(view -> input.setText(text.getText()));
                row.addView(moveUp);
            }
            if (bindCallback != null) bindCallback.onBindSuggestion(row, leftIcon, text, item, position);
            row.setOnClickListener(view -> {
                if (j != null) j.onSuggestionClicked(item);
            });
            suggestions.addView(row);
        }
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        j = listener;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusListener = listener;
    }

    /**
     * The listener is only stored: this stub builds no action menu, so it is never called, unlike
     * the library, whose menu items report their clicks through it.
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuListener = listener;
    }

    public void setOnLeftMenuClickListener(OnLeftMenuClickListener listener) {
        leftMenuListener = listener;
    }

    public void setOnBindSuggestionCallback(SearchSuggestionsAdapter.OnBindSuggestionCallback callback) {
        bindCallback = callback;
    }

    public void setShowMoveUpSuggestion(boolean show) {
        showMoveUp = show;
    }
}
