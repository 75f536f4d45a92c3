package f.f.b.b.j1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): util.Assertions; o = checkState. */
public final class h_2 {
    private h_2() {}

    public static void o(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
