package f.f.b.b;

import android.os.Handler;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): RenderersFactory; a = createRenderers. */
public interface r0 {
    p0[] a(Handler eventHandler, f.f.b.b.l1.d0 videoListener, f.f.b.b.l1.e0 audioListener,
           f.f.b.b.l1.f_2 textOutput, f.f.b.b.l1.d_2 metadataOutput, Object drmSessionManager);
}
