/*
 * Fetches uri with one shared OkHttpClient and copies the reply body into a new temporary .mp4
 * file under the context's cache directory.
 */
package common.app.core.media.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a stream to a file in the app's cache. The stream keys pick tracks of an adaptive stream;
 * the stream is fetched whole, so they are kept only as given.
 */
public final class StreamDownloader {
    /**
     * The client is static, so every downloader reuses one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final Uri uri;
    public final List<StreamKey> streamKeys;
    private final Context context;

    public StreamDownloader(Uri uri, List<StreamKey> streamKeys, Context context) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.context = context;
    }

    /** Copies the stream to a new cache file and returns it; a failed request throws. */
    public File download() throws IOException {
        Request request = new Request.Builder().url(uri.toString()).build();
        // try-with-resources closes the response on every path, which releases its connection even
        // when the copy throws.
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // The prefix is the current time in milliseconds. createTempFile adds a unique suffix
            // and creates the file, still empty.
            File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".mp4", context.getCacheDir());
            try (InputStream in = response.body().byteStream()) {
                // REPLACE_EXISTING is needed because the temporary file already exists; without
                // it, Files.copy throws FileAlreadyExistsException.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return file;
        }
    }
}
