/*
 * One object acts as the swipe-refresh listener and as both adapter listener types, and every
 * callback forwards to the fragment it holds. A refresh runs performSearch, d starts playback from
 * the result list, and a handles taps on a row's child views by their tag.
 */
package app.solbeno.search

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.solbeno.TrackActions
import app.solbeno.MediaTracks
import app.solbeno.db.PlaylistRepository
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchListeners(private val fr: Fragment) : SwipeRefreshLayout.OnRefreshListener,
    com.chad.library.adapter.base.listener.b, com.chad.library.adapter.base.listener.a {


    override fun onRefresh() {
        fr.performSearch()
    }

    /**
     * The whole current list is passed with the tapped index, so tapping the third row plays that
     * list starting at index 2.
     */
    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fr.forAppViewModel.playMediaList(position,
            MediaTracks.of((adapter as SearchAdapter).b))
    }

    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter as SearchAdapter).b[position]

        // The view tag decides the action. "FAV" flips the favorite state, and every other tag
        // goes through TrackActions with the supporter states.
        when(view.tag){
            "FAV" ->{
                // The stored favorite state decides removal or addition. Either way only that row
                // is redrawn once the repository finishes, so its icon reflects the new state.
                PlaylistRepository.checkFavorite(item) {fav ->
                    if (fav) {
                        PlaylistRepository.removeFavorites(listOf(item)) {
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        PlaylistRepository.addToFavorites(
                            listOf(item)
                        ) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            else ->{
                // Both permission states are read again on each tap, not cached.
                val si =  fr.supporterViewModel
                    .storagePermissions()
                val ti = fr.supporterViewModel.contactPermissions()
                TrackActions.showActionsSheet(
                    fr,
                    si,
                    ti,
                    item,
                    null
                ) {
                    // Result 102 passes the item to adapter.e; any other result only redraws the
                    // tapped row.
                    when (it) {
                        102 -> {
                            adapter.e(item)
                        }
                        else -> adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
