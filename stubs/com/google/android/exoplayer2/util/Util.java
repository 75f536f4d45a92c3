package com.google.android.exoplayer2.util;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.util.Locale;

/**
 * Stands in for ExoPlayer 2.x's Util, with inferContentType.
 */
public final class Util {
    private Util() {}

    /** The stream type from the URI's path: .mpd DASH, .m3u8 HLS, .ism(l)[/manifest] Smooth Streaming. */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        if (path == null) return C.TYPE_OTHER;
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) return C.TYPE_DASH;
        if (path.endsWith(".m3u8")) return C.TYPE_HLS;
        if (path.matches(".*\\.isml?(/manifest(\\(.+\\))?)?")) return C.TYPE_SS;
        return C.TYPE_OTHER;
    }
}
