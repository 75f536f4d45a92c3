/*
 * Supplies a ViewModel factory on demand as a function object. Each invoke asks ConnectionProvider
 * for the connection of the fragment's current context and returns it as the factory.
 */
package app.solbeno.fav

import androidx.lifecycle.ViewModelProvider
import com.example.android.uamp.forapp.ConnectionProvider

class MediaBrowserViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * The factory is resolved lazily from the fragment's context; requireContext throws if
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val context = fragment.requireContext()
        return ConnectionProvider.getConnection(context)
    }

}
