package f.f.b.b.l1;

import android.os.Looper;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): util.Util; m = getLooper, u = getUtf8Bytes. */
public final class f0 {
    private f0() {}

    public static Looper m() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static byte[] u(String value) {
        return value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
