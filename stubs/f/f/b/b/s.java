package f.f.b.b;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): BasePlayer, with its ListenerHolder `a` (the listener in field a). */
public abstract class s {
    /**
     * No released flag or invoke method, unlike the library's holder.
     */
    public static final class a {
        public final m0.a a;

        public a(m0.a listener) {
            this.a = listener;
        }
    }
}
