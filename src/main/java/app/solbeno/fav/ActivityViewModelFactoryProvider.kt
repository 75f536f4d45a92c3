/*
 * Hands the host activity's default ViewModel factory to a lazy ViewModel lookup, so the ViewModel
 * is built with the activity's factory.
 */
package app.solbeno.fav

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: androidx.fragment.app.Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
