package f.d.b.b.k0;

import android.os.Build;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): util.Util; a_4 = SDK_INT. */
public final class s {
    public static final int a_4 = Build.VERSION.SDK_INT;

    private s() {}
}
