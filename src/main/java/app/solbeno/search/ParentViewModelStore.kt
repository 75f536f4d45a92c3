/*
 * Returns the host activity's ViewModelStore, read anew on each call, not a parent fragment's
 * store.
 */
package app.solbeno.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ParentViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
