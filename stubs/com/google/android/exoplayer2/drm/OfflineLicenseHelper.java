/*
 * a ignores everything but the future, which it completes at once.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for ExoPlayer 2.x's OfflineLicenseHelper (not served here): the obfuscated lambda body
 * ResultRunnable's merged license branch calls. No DRM is decoded, so no license is fetched: the
 * future gets an empty key set.
 */
public final class OfflineLicenseHelper {
    public static void a(OfflineLicenseHelper helper, int mode, byte[] keySetId, SettableFuture<byte[]> future, Format format) {
        future.set(new byte[0]);
    }
}
