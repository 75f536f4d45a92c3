package f.f.b.b.g1;

import android.net.Uri;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): source.MediaSourceFactory; a = createMediaSource. */
public interface y {
    w a(Uri uri);
}
