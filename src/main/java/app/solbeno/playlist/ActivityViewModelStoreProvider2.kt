/*
 * Gives the host activity's ViewModelStore when invoked; requireActivity throws if the fragment is
 * detached.
 */
package app.solbeno.playlist

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val activity: androidx.fragment.app.Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.requireActivity().viewModelStore
    }
}
