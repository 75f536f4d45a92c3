/*
 * Turns a media description into an ExoPlayer media source for playback. The metadata extension
 * copies the media id and URI into a MediaItem and hands it to createMediaSource, which infers the
 * stream format from the URI and picks the matching factory.
 */
package com.example.android.uamp.ext

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

/**
 * Throws if the metadata has no media id, because of the non-null assertion.
 */
public fun MediaMetadataCompat.toMediaSource(dataSourceFactory: DefaultDataSource.Factory): BaseMediaSource {
    return createMediaSource(
            MediaItem.Builder()
                    .setMediaId(getString("android.media.metadata.MEDIA_ID")!!)
                    .setUri(Uri.parse(getString("android.media.metadata.MEDIA_URI")))
                    .build(),
            dataSourceFactory
    )
}

/**
 * Creates a media source which is either [DashMediaSource], [SsMediaSource], [HlsMediaSource],
 * or [ProgressiveMediaSource].
 */
public fun createMediaSource(
        item: MediaItem,
        dataSourceFactory: DefaultDataSource.Factory
): BaseMediaSource {
    // buildUpon copies every field of the item, so setting a MIME type below changes only the new
    // item and leaves the caller's item as it was.
    val builder = item.buildUpon()
    // localConfiguration is null when the item has no URI, and the assertion then throws before
    // any source is built.
    val localConfiguration = item.localConfiguration!!

    // The type comes from the URI path, for example a path ending in .mpd gives DASH, .m3u8 gives
    // HLS and .ism gives SmoothStreaming; anything not recognized falls to the progressive branch.
    return when (Util.inferContentType(localConfiguration.uri)) {
        // The MIME type is set explicitly so the item states its format rather than leaving it to
        // inference again.
        C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(builder.setMimeType(MimeTypes.APPLICATION_MPD).build())
        // SmoothStreaming and progressive items keep whatever MIME type the original item carried.
        C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).createMediaSource(builder.build())
        C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(builder.setMimeType(MimeTypes.APPLICATION_M3U8).build())
        else -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(builder.build())
    }
}
