package app.solbeno.playlist

import app.solbeno.db.PlaylistRepository
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Creates a playlist with the entered name unless it is blank,
 * then refreshes the fragment through [FragmentRefreshCallback].
 */
class PlaylistCreateCallback constructor(private val fragment: Fragment)
    : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        // Blank or whitespace-only names create nothing and trigger no refresh.
        if (text.isNotBlank()) {
            PlaylistRepository.createPlaylist(
                text.toString(),
                FragmentRefreshCallback(fragment)
            )
        }
    }
}
