/*
 * Returns the default view model factory of the fragment's host activity, and throws if the
 * fragment is detached.
 */
package app.solbeno.playlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (private val fragment: Fragment) {

    fun get(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
