/*
 * Returns the object that ConnectionProvider gives for the fragment's context on each call, typed
 * only as Any?.
 */
package app.solbeno.playlist

import com.example.android.uamp.forapp.ConnectionProvider

class MediaLibraryProvider(private val fragment: Fragment) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return ConnectionProvider.getConnection(fragment.requireContext())
    }
}
