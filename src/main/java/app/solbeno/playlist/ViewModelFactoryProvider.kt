/*
 * Supplies ConnectionProvider's connection as the factory for DetailFragment's view model. It
 * throws if the fragment is detached.
 */
package app.solbeno.playlist

import androidx.lifecycle.ViewModelProvider
import com.example.android.uamp.forapp.ConnectionProvider

 class ViewModelFactoryProvider(private val fragment: DetailFragment) {

    fun get(): ViewModelProvider.Factory {
        return ConnectionProvider.getConnection(fragment.requireContext())
    }
}
