/*
 * Returns the host activity's default ViewModel factory on each call, and throws if the fragment
 * has no activity.
 */
package app.solbeno.playlist

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val activity: androidx.fragment.app.Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.requireActivity().defaultViewModelProviderFactory
    }
}
