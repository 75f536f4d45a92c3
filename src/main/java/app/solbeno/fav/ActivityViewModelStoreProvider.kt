/*
 * Gives the host activity's ViewModelStore when invoked, so ViewModels resolved through it are
 * shared across that activity.
 */
package app.solbeno.fav

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: androidx.fragment.app.Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
