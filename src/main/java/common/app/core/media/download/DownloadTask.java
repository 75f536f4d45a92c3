/*
 * A Runnable that calls StreamDownloader.download and then posts the resulting file to the
 * callback through the activity's runOnUiThread.
 */
package common.app.core.media.download;

import android.app.Activity;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Runs a download on the executor's thread, then hands the file (null when it failed) to the callback
 * on the activity's main thread.
 */
public final class DownloadTask implements Runnable {
    private final StreamDownloader downloader;
    private final Activity activity;
    private final Function1<? super File, ?> callback;

    public DownloadTask(StreamDownloader downloader, Activity activity, Function1<? super File, ?> callback) {
        this.downloader = downloader;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        File file;
        try {
            file = downloader.download();
        } catch (IOException e) {
            // An IOException, including the one download throws for a non-2xx reply, becomes a
            // null result.
            file = null;
        }
        // file is assigned in both try and catch, so it is not effectively final; the lambda needs
        // this copy.
        File result = file;
        activity.runOnUiThread(() -> callback.invoke(result));
    }
}
