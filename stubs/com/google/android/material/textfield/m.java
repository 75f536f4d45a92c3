package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * Stands in for Material's obfuscated dropdown-menu end-icon delegate (ActionRunnable case 8): h is
 * its text view, m whether the popup showed, t(checked) sets the icon's state.
 */
public class m {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean checked) {
    }

    /** Playlist ClickHandler case 7: the icon's click, which shows the dropdown. */
    public void u() {
        if (h != null) h.showDropDown();
    }
}
