package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for ExoPlayer 2.x's DefaultHttpDataSource: opens an HTTP(S) URL with a GET, sending
 * the user agent, and fails on a response code other than 2xx.
 */
public final class DefaultHttpDataSource implements HttpDataSource {
    @Nullable private final String userAgent;
    @Nullable private HttpURLConnection connection;
    @Nullable private Uri uri;

    private DefaultHttpDataSource(@Nullable String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        try {
            // No connect or read timeout is set, so the platform's defaults apply; ExoPlayer sets
            // both to 8 seconds unless told otherwise.
            connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
            if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) throw new InvalidResponseCodeException(code, dataSpec);
            long length = connection.getContentLengthLong();
            return length < 0 ? C.LENGTH_UNSET : length;
        } catch (HttpDataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect", e, dataSpec);
        }
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (connection != null) connection.disconnect();
        connection = null;
    }

    public static final class Factory implements HttpDataSource.Factory {
        @Nullable private String userAgent;

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent);
        }
    }
}
