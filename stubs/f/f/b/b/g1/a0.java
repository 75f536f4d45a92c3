package f.f.b.b.g1;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): source.ProgressiveMediaSource, handing on to the real-name stand-in's. */
public class a0 extends w {
    public a0(Uri uri, f.f.b.b.k1.q dataSourceFactory, f.f.b.b.c1.f_2 extractorsFactory, f.f.b.b.b1.b drmSessionManager,
              f.f.b.b.k1.t loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        // Only the uri and data source factory are used; the library honours every other argument.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory.a).createMediaSource(new MediaItem.Builder().setUri(uri).build()));
    }
}
