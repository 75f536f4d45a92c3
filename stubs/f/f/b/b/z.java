package f.f.b.b;

import android.content.Context;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): DefaultRenderersFactory (RenderersFactory r0); b = extensionRendererMode. No renderer is built: a = createRenderers gives none. */
public class z implements r0 {
    public final Context a;
    public int b;

    public z(Context context) {
        this.a = context;
    }

    @Override
    public p0[] a(android.os.Handler eventHandler, f.f.b.b.l1.d0 videoListener, f.f.b.b.l1.e0 audioListener,
                  f.f.b.b.l1.f_2 textOutput, f.f.b.b.l1.d_2 metadataOutput, Object drmSessionManager) {
        // No renderers, unlike the library factory, which builds video, audio, text and metadata
        // renderers.
        return new p0[0];
    }
}
