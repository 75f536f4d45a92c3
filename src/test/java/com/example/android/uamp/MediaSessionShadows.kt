/*
 * Holds the shadows and helpers that the music tests share. ShadowSession keeps the session's
 * latest callback in a static field, and ShadowTransportControls forwards every transport command
 * to it on the calling thread. Metadata set on the session is passed on to the controller of
 * MusicServiceConnection.instance. bindMusicService and twoTracks prepare a bound service and
 * playable items, and idleUntil is the polling loop the tests wait with.
 */
package com.example.android.uamp

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaSession
import java.io.File
import java.time.Duration

/*
 * Robolectric's media session and controller are not joined (there is no system server): these
 * two shadows carry the controller's transport calls to the session's callback and the session's
 * metadata to the app's controller. Playback states already travel through the compat session's
 * own binder.
 */

@Implements(MediaSession::class)
class ShadowSession : ShadowMediaSession() {
    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // Only the latest callback is kept. The handler is ignored, so commands run on the
        // caller's thread, and a null clears the callback.
        ShadowTransportControls.callback = callback
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        (MusicServiceConnection.instance?.mediaController?.mediaController as MediaController?)?.let { shadowOf(it).executeOnMetadataChanged(metadata) }
    }
}

@Implements(MediaController.TransportControls::class)
class ShadowTransportControls {
    companion object {
        /**
         * A transport call made before any session sets this fails with a NullPointerException
         * from the !!.
         */
        var callback: MediaSession.Callback? = null
    }

    @Implementation protected fun play() = callback!!.onPlay()
    @Implementation protected fun pause() = callback!!.onPause()
    @Implementation protected fun seekTo(pos: Long) = callback!!.onSeekTo(pos)
    @Implementation protected fun skipToNext() = callback!!.onSkipToNext()
    @Implementation protected fun skipToPrevious() = callback!!.onSkipToPrevious()
    @Implementation protected fun playFromMediaId(mediaId: String, extras: Bundle?) = callback!!.onPlayFromMediaId(mediaId, extras)
}

/** Binds MusicService the way MediaBrowserCompat does, and plays through the app's view model. */
fun bindMusicService() {
    val app = RuntimeEnvironment.getApplication()
    // onBind with the browser-service action returns the binder; registering it for the component
    // makes bindService connect to it.
    val binder = Robolectric.setupService(MusicService::class.java).onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
    // Cleared so that a connection kept from an earlier test is not reused.
    MusicServiceConnection.instance = null
}

/** Two tracks of 5 s each, in files the player can open. */
fun twoTracks(): ArrayList<MediaMetadataCompat> = arrayListOf("One", "Two").mapTo(ArrayList()) { title ->
    val file = File(RuntimeEnvironment.getApplication().filesDir, "$title.wav").apply { writeBytes(ByteArray(64)) }
    // Each file holds only 64 zero bytes, so the 5000 ms duration comes from the metadata.
    MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, title.lowercase())
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, Uri.fromFile(file).toString())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 5000).build()
}

/** Runs the main looper (moving the clock by [stepMs] each time) until [done]; the player opens its sources on its own thread. */
fun idleUntil(stepMs: Long = 0, done: () -> Boolean) {
    // Runs at most 1000 rounds, each with a real sleep of 5 ms, so it fails after about 5 s of
    // wall time plus the clock moved by stepMs each round.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return
        // The real sleep lets the player's own thread make progress between looper passes.
        Thread.sleep(5)
    }
    throw AssertionError("timed out")
}
