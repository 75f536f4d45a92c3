package f.d.b.b;

import android.content.Context;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): DefaultRenderersFactory (a = its context). No renderer is built. */
public class e_2 {
    public final Context a;

    public e_2(Context context) {
        this.a = context;
    }
}
