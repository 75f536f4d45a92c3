package f.d.b.b.f0;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): source.ExtractorMediaSource, handing on to the real-name stand-in's progressive source (a). */
public class e_2 {
    public final MediaSource a;

    public e_2(Uri uri, f.d.b.b.j0.h_2 dataSourceFactory, f.d.b.b.c0.c_2 extractorsFactory, int minLoadableRetryCount,
               Handler eventHandler, int continueLoadingCheckIntervalBytes, Object eventListener, String customCacheKey) {
        // Uses only the uri and data source factory; the library also honours the other arguments.
        a = new ProgressiveMediaSource.Factory(dataSourceFactory.a).createMediaSource(new MediaItem.Builder().setUri(uri).build());
    }
}
