package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for ExoPlayer 2.x's DefaultDataSource: local files, assets and content URIs are opened
 * here, raw resources through RawResourceDataSource, any other scheme (http, https) through the
 * upstream factory's data source.
 */
public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final DataSource.Factory upstreamFactory;
    @Nullable private DataSource upstream;
    @Nullable private Uri uri;

    private DefaultDataSource(Context context, DataSource.Factory upstreamFactory) {
        this.context = context;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        // No stream is kept and nothing can be read: a local file, asset or content URI is only
        // checked for existence before returning. A file URI whose path starts with
        // /android_asset/ is taken as a plain file here, though ExoPlayer reads it as an asset.
        if (scheme == null || scheme.equals("file")) {
            File file = new File(uri.getPath());
            if (!file.isFile()) throw new FileNotFoundException(file.getPath());
            return file.length();
        }
        if (scheme.equals("asset")) {
            String path = uri.getPath().startsWith("/android_asset/") ? uri.getPath().substring(15) : uri.getPath().substring(1);
            try (InputStream in = context.getAssets().open(path)) {
                return C.LENGTH_UNSET;
            }
        }
        if (scheme.equals("content") || scheme.equals("android.resource")) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException(uri.toString());
            in.close();
            return C.LENGTH_UNSET;
        }
        upstream = scheme.equals(RawResourceDataSource.RAW_RESOURCE_SCHEME)
                ? new RawResourceDataSource(context) : upstreamFactory.createDataSource();
        return upstream.open(dataSpec);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (upstream != null) upstream.close();
        upstream = null;
    }

    public static final class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory upstreamFactory;

        public Factory(Context context) {
            this(context, new DefaultHttpDataSource.Factory());
        }

        public Factory(Context context, DataSource.Factory upstreamFactory) {
            this.context = context.getApplicationContext();
            this.upstreamFactory = upstreamFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(context, upstreamFactory);
        }
    }
}
