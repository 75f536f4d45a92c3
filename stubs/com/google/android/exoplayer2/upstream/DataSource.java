package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import androidx.annotation.Nullable;
import java.io.IOException;

/**
 * Stands in for ExoPlayer 2.x's DataSource. The plain player only opens and closes sources, so no
 * read method is given.
 */
public interface DataSource {

    /** Opens the data; returns its length in bytes, or C.LENGTH_UNSET. */
    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
