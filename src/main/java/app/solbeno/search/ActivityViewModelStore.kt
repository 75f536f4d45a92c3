/*
 * Returns the host activity's ViewModelStore, so view models kept through it live at activity
 * scope.
 */
package app.solbeno.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
