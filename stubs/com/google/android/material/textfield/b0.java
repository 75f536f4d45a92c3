// Stands in for Material's obfuscated password-toggle end-icon delegate (not served under this name): f
// is its text field, q() refreshes the icon's state.
package com.google.android.material.textfield;

import android.widget.EditText;

public class b0 {
    public EditText f;

    public void q() {
    }
}
