package app.solbeno.search

import androidx.activity.OnBackPressedCallback

import com.arlib.floatingsearchview.FloatingSearchView

/**
 * Pass in [FloatingSearchView] instance to modify search view state on back press.
 */
class BackPressCallback(private val mSearchView: FloatingSearchView) : (OnBackPressedCallback) -> Unit {
    /**
     * Every back press clears the search focus, then removes the callback passed in.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        mSearchView.i()
        callback.remove()
    }
}
