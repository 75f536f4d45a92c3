/*
 * Returns the host activity's view model store, and throws when the fragment is not attached.
 */
package app.solbeno.playlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (private val fragment: Fragment) {

    fun get(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
