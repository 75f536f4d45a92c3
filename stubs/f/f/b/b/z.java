package f.f.b.b;

import android.content.Context;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): DefaultRenderersFactory; b = extensionRendererMode. No renderer is built. */
public class z {
    public final Context a;
    public int b;

    public z(Context context) {
        this.a = context;
    }
}
