/*
 * Reacts to list events for Fragment: a either toggles a track's favourite state or opens
 * TrackActions.showActionsSheet, d starts playback from the given position, and onRefresh reloads
 * the playlist. Every path reaches into the fragment's public adapter, binding, view models and
 * downloadsPlaylist, so those must be set up before events arrive. onRefresh repeats the load done
 * in Fragment.onViewCreated and replaces downloadsPlaylist and the adapter contents when a
 * playlist comes back.
 */
package app.solbeno.viewmodel

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.solbeno.TrackActions
import app.solbeno.MediaTracks
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.thecore.ActivityUtils
import kotlinx.coroutines.launch

class ListClickListener(private val fragment: Fragment) :
    com.chad.library.adapter.base.listener.b,
    com.chad.library.adapter.base.listener.a,
    SwipeRefreshLayout.OnRefreshListener {


    override fun a(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Both casts assume the adapter is a ModelAdapter whose entry at position is a ZedModel;
        // anything else throws ClassCastException.
        val model = (adapter as ModelAdapter).b[position] as ZedModel

        val tag = view.tag


        // Views tagged "FAV" toggle the favourite; every other clicked child view goes through
        // showActionsSheet.
        if ("FAV" == tag) {
            // When checkFavorite reports false the model is added to favourites, otherwise removed;
            // the row is redrawn in both cases.
            PlaylistRepository.checkFavorite(model) { fav ->
                if (!fav) {
                    PlaylistRepository.addToFavorites(listOf(model)) {modelList->
                        adapter.notifyItemChanged(position)
                    }
                } else {
                    PlaylistRepository.removeFavorites(listOf(model)) {modelList->
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        } else {
            // Both permission values are read at click time, so the sheet gets their state as of
            // this tap.
            val storagePermissions = fragment.supporterViewModel.storagePermissions()
            val contactPermissions = fragment.supporterViewModel.contactPermissions()
            // A result of 102 removes the item and deletes its downloaded file; any other
            // result only redraws the row.
            TrackActions.showActionsSheet(
                fragment,
                storagePermissions,
                contactPermissions,
                model,
                fragment.downloadsPlaylist
            ) { result ->
                if ((result as Int) == 102) {
                    (adapter as ModelAdapter).e(model)
                    // The track id is the key looked up in DownloadCache; a null result skips the
                    // delete.
                    val mediaItemsCacheKey = model.id
                    // Failures here are caught and printed; adapter.e(model) has already run by
                    // then.
                    try {
                        val mediaItemUri = com.google.android.api3.downloader.DownloadCache.findFile(
                            mediaItemsCacheKey
                        )
                        mediaItemUri?.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun d(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Playback starts only while this fragment is attached to a live activity.
        if (ActivityUtils.getActivity(fragment) != null) {

            // position is passed unchanged, so it must index the same b that MediaTracks.of
            // receives.
            fragment.playerViewModel.playMediaList(
                position,
                MediaTracks.of((adapter as ModelAdapter).b)
            )
        }
    }


    override fun onRefresh() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing= true
        // Uses the same id -1990L as Fragment.onViewCreated; a null playlist sets
        // downloadsPlaylist to null, leaves the adapter rows as they were and still clears the
        // spinner.
        PlaylistRepository.scope.launch { PlaylistByIdTask(-1990L) { model ->
            fragment.downloadsPlaylist=model
            model?.tracks?.toList()?.let { fragment.adapter?.i(it)}
            fragment.binding?.swipeRefreshLayout?.isRefreshing= false
        } }
    }

}
