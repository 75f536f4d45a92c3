/*
 * Handles the Enter key in SearchInputView. When a listener is attached, it forwards the current
 * query to the search fragment and runs the search, then shows the query as the bar title or text.
 * It finally calls FloatingSearchView.a with false and consumes the key.
 */
package com.arlib.floatingsearchview.util.view

import android.view.KeyEvent
import android.view.View
import app.solbeno.search.SearchActionListener
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.x

internal class u(@JvmField val a: SearchInputView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys, and Enter with no listener, return false so the view's default key handling
        // still runs.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val listener = a.a
            if (listener != null) {
                val searchView = (listener as x).a
                val searchListener = searchView.j
                if (searchListener != null) {
                    val query = searchView.query
                    val fragment = (searchListener as SearchActionListener).fragment
                    fragment.query = query
                    fragment.performSearch()
                }
                searchView.O = true
                if (searchView.o) {
                    searchView.setSearchBarTitle(searchView.query)
                } else {
                    searchView.setSearchText(searchView.query)
                }
                FloatingSearchView.a(searchView, false)
                return true
            }
        }
        return false
    }
}
