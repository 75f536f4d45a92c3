/*
 * Returns the host activity's ViewModelStore, not the fragment's own, so ViewModels resolved
 * through it are scoped to the activity.
 */
package app.solbeno.fav

import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(
    private val fragment: androidx.fragment.app.Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
