package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * Stands in for an obfuscated Material text-field end-icon delegate (ActionRunnable case 7, playlist
 * ClickHandler case 6, the clear-text icon): i is its text field, q() refreshes the icon's state.
 */
public class e {
    public EditText i;

    public void q() {
    }

    public void t(boolean animate) {
    }
}
