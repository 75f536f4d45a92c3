/*
 * Passes browse results for a subscribed parent to the view model's LiveData.
 */
package com.example.android.uamp.forapp

import android.support.v4.media.MediaBrowserCompat

/**
 * Hands the children of the subscribed id, with that id, to the view model's rootMediaItems.
 */
class SubscriptionCallback(private val viewModel: MediaBrowserViewModel) : MediaBrowserCompat.SubscriptionCallback() {

    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        // postValue is used because this callback may arrive off the main thread. The pair is
        // (children, parentId).
        viewModel.rootMediaItems.postValue(Pair(children, parentId))
    }
}
