/*
 * A media browser service built on ExoPlayer. A session callback takes a list from
 * PlayerStateHolder.mediaLists, copies it to currentList and loads it into the player. Player
 * events then call updateSession, which publishes the state and current item to the session and to
 * PlayerStateHolder.currentItem. currentList and the player's item index must stay in step,
 * because updateSession reads the item at that index.
 */
package com.example.android.uamp

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.example.android.uamp.ext.createMediaSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * Plays the lists stored in [PlayerStateHolder.mediaLists] through a media session. A list is
 * started with playFromMediaId(key, {"BUNDLE_KEY_START_INDEX": index}); browsing a key returns
 * its list.
 */
open class MusicService : MediaBrowserServiceCompat() {

    /**
     * Both are created in onCreate and released in onDestroy.
     */
    lateinit var mediaSession: MediaSessionCompat
    lateinit var player: ExoPlayer
    private lateinit var dataSourceFactory: DefaultDataSource.Factory

    /**
     * The list being played; the player's item index points into it.
     */
    var currentList: List<MediaMetadataCompat> = emptyList()
    /**
     * The item last sent to the session, compared by identity so that the same object is not
     * published twice.
     */
    private var publishedItem: MediaMetadataCompat? = null

    companion object {
        /**
         * Every error the player reported since the process started (listed by the search tab's
         * "#MUSE" query).
         */
        val playbackErrors: MutableList<PlaybackException> = ArrayList()

        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
    }

    override fun onCreate() {
        super.onCreate()
        dataSourceFactory = DefaultDataSource.Factory(this)
        // The listener is added before any media is set, so every state change reaches
        // updateSession.
        player = ExoPlayer.Builder(this).build().apply { addListener(PlayerListener()) }
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setCallback(SessionCallback())
            isActive = true
        }
        // Setting sessionToken lets connected browsers reach the session, so it must come after
        // the session exists.
        sessionToken = mediaSession.sessionToken
    }

    override fun onDestroy() {
        mediaSession.isActive = false
        mediaSession.release()
        player.release()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot("/", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // parentId is a key of PlayerStateHolder.mediaLists. An unknown key gives an empty list,
        // not an error.
        val list = PlayerStateHolder.mediaLists[parentId] ?: emptyList<MediaMetadataCompat>()
        result.sendResult(list.map {
            MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        }.toMutableList())
    }

    /**
     * The duration, when the metadata gives one, is the item's clip end: the player decodes
     * nothing to learn it.
     */
    private fun MediaMetadataCompat.toMediaItem(): MediaItem {
        // getLong gives 0 when the key is absent, which falls through to TIME_END_OF_SOURCE. A
        // duration of 180000 clips the item at 3:00, while a missing duration plays it to the end.
        val duration = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        return MediaItem.Builder()
                .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
                .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                .setClipEndPositionMs(if (duration > 0) duration else C.TIME_END_OF_SOURCE)
                .build()
    }

    /**
     * Copies the player's state and current item to the session.
     */
    private fun updateSession(error: PlaybackException? = null) {
        // Maps the player state to a session state. READY with playWhenReady false becomes PAUSED,
        // and BUFFERING with it true stays BUFFERING. IDLE becomes ERROR only on the call that
        // carries the error.
        val state = when (player.playbackState) {
            Player.STATE_BUFFERING -> if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_READY -> if (player.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> if (error != null) PlaybackStateCompat.STATE_ERROR else PlaybackStateCompat.STATE_NONE
        }
        val builder = PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setActiveQueueItemId(player.currentMediaItemIndex.toLong())
                .setState(state, player.currentPosition, 1f, SystemClock.elapsedRealtime())
        if (error != null) builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error.message)
        mediaSession.setPlaybackState(builder.build())
        // getOrNull returns null past the end of currentList, for example index 3 with two items,
        // and then no metadata is published.
        val item = currentList.getOrNull(player.currentMediaItemIndex)
        if (item != null && item !== publishedItem) {
            publishedItem = item
            // An item without a duration gets the player's.
            val metadata = if (item.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) > 0) item
            else MediaMetadataCompat.Builder(item).putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.duration).build()
            mediaSession.setMetadata(metadata)
            PlayerStateHolder.currentItem.value = metadata
        }
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // An unknown key returns without touching the player or currentList.
            val list = PlayerStateHolder.mediaLists[mediaId] ?: return
            // Copied, so the player's indices keep matching currentList even if the stored list
            // changes.
            currentList = ArrayList(list)
            // getInt gives 0 when the key is absent, so both missing extras and a missing key
            // start at the first item.
            val startIndex = extras?.getInt("BUNDLE_KEY_START_INDEX") ?: 0
            val sources = currentList.map { createMediaSource(it.toMediaItem(), dataSourceFactory) }
            // The list is handed to the browser first; the player starts behind it on the main thread, so the list
            // arrives ahead of the first playing state.
            notifyChildrenChanged(mediaId!!)
            Handler(mainLooper).post {
                player.setMediaSources(sources, startIndex, 0)
                player.prepare()
                player.playWhenReady = true
            }
        }

        // An idle player (after an error or a stop) is prepared again; prepare does nothing otherwise.
        override fun onPlay() {
            player.prepare()
            player.play()
        }

        override fun onPause() = player.pause()

        override fun onStop() = player.stop()

        override fun onSeekTo(pos: Long) = player.seekTo(pos)

        override fun onSkipToNext() {
            // At the last item, seekToNextMediaItem does nothing, and prepare matters only if the
            // player was idle.
            player.seekToNextMediaItem()
            player.prepare()
        }

        override fun onSkipToPrevious() {
            player.seekToPreviousMediaItem()
            player.prepare()
        }
    }

    private inner class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) = updateSession()

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = updateSession()

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = updateSession()

        override fun onPositionDiscontinuity(newPositionMs: Long) = updateSession()

        override fun onPlayerError(error: PlaybackException) {
            // Recorded before updateSession, so the list already holds the error when its state
            // goes out.
            playbackErrors.add(error)
            updateSession(error)
        }
    }
}
