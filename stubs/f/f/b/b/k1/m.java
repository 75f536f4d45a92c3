package f.f.b.b.k1;

import android.net.Uri;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): upstream.DataSpec; a = uri. */
public final class m {
    public final Uri a;

    public m(Uri uri, long absoluteStreamPosition, long length, String key, int flags) {
        // Position, length, key and flags are dropped; the library keeps them.
        this.a = uri;
    }
}
