package f.f.b.b.k1;

import android.content.Context;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): upstream.DefaultBandwidthMeter (j = getSingletonInstance, Builder a with build a). Nothing is measured. */
public class o {
    private static o instance;

    public static synchronized o j(Context context) {
        if (instance == null) instance = new o();
        return instance;
    }

    public static final class a {
        public a(Context context) {
        }

        public o a() {
            return new o();
        }
    }
}
