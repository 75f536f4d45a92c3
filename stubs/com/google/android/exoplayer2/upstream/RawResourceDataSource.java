package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for ExoPlayer 2.x's RawResourceDataSource: opens an app raw resource named by a
 * rawresource:///id URI. The 2.11 build calls open `a` (with its DataSpec f.f.b.b.k1.m) and the
 * opened URI field `f_4`.
 */
public final class RawResourceDataSource implements DataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Context context;
    @Nullable public Uri f_4;

    public RawResourceDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return open(dataSpec.uri);
    }

    public long a(f.f.b.b.k1.m dataSpec) throws RawResourceDataSourceException {
        return open(dataSpec.a);
    }

    private long open(Uri uri) throws RawResourceDataSourceException {
        // Any scheme is accepted and the stream is closed at once, returning LENGTH_UNSET.
        // ExoPlayer rejects schemes other than rawresource and keeps the resource open so it can
        // report its length.
        try (InputStream in = context.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()))) {
            f_4 = uri;
            return C.LENGTH_UNSET;
        } catch (Exception e) {
            throw new RawResourceDataSourceException(e);
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return f_4;
    }

    @Override
    public void close() {
    }

    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(Throwable cause) {
            super(cause);
        }
    }
}
