// Stands in for FloatingSearchView's obfuscated keyboard-search-key listener (not served here): it only
// holds its search view, which util/view/u.kt works on when Enter is pressed.
package com.arlib.floatingsearchview;

public final class x {
    public final FloatingSearchView a;

    public x(FloatingSearchView a) {
        this.a = a;
    }
}
