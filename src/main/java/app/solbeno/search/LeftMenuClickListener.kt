/*
 * Fills FloatingSearchView's left-menu listener with empty handlers, so opening and closing the
 * button have no effect.
 */
package app.solbeno.search

import com.arlib.floatingsearchview.FloatingSearchView

/**
 * The search bar's left menu button. The tab has no menu behind it, so opening and closing do
 * nothing.
 */
class LeftMenuClickListener : FloatingSearchView.OnLeftMenuClickListener {
    override fun onMenuOpened() {}

    override fun onMenuClosed() {}
}
