/*
 * Stores its six fields as given, with no checks.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.util.List;

/**
 * Stands in for ExoPlayer 2.11's DownloadRequest (not served): what to download. The newer build
 * reads uri as `l` and streamKeys as `m`.
 */
public final class DownloadRequest {
    public final String id;
    public final String type;
    public final Uri l;
    public final List<StreamKey> m;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, String type, Uri uri, List<StreamKey> streamKeys, String customCacheKey, byte[] data) {
        this.id = id;
        this.type = type;
        this.l = uri;
        this.m = streamKeys;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }
}
