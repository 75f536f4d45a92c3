/*
 * Returns the host activity's default view model factory, looked up on every call, so the fragment
 * must be attached.
 */
package app.solbeno.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory

}
