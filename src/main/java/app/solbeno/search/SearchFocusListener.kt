/*
 * Keeps exactly one back callback while the search has focus. It is stored in
 * fragment.backPressCallback, so both handlers reach the same one.
 */
package app.solbeno.search

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.arlib.floatingsearchview.FloatingSearchView
import kotlinx.coroutines.launch

/**
 * While the search has the focus, the saved searches show as suggestions and back leaves the search
 * (BackPressCallback); when it loses the focus, back is the activity's again.
 */
class SearchFocusListener(private val fragment: Fragment, private val searchView: FloatingSearchView) :
    FloatingSearchView.OnFocusChangeListener {

    override fun onFocus() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { loadRecentSuggestions(searchView) }
        // Any earlier callback is removed first, so focusing again never stacks two handlers.
        fragment.backPressCallback?.remove()
        // The callback is tied to the view lifecycle owner, so the dispatcher also drops it when
        // the view is destroyed.
        fragment.backPressCallback = fragment.requireActivity().onBackPressedDispatcher
            .addCallback(fragment.viewLifecycleOwner, onBackPressed = BackPressCallback(searchView))
    }

    override fun onFocusCleared() {
        fragment.backPressCallback?.remove()
        fragment.backPressCallback = null
    }
}
