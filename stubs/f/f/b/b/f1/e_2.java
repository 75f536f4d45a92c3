package f.f.b.b.f1;

import com.google.android.exoplayer2.offline.DownloadHelper;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): the posted task that tells the callback a helper without media is prepared. */
public final class e_2 implements Runnable {
    private final DownloadHelper helper;
    private final DownloadHelper.b callback;

    public e_2(DownloadHelper helper, DownloadHelper.b callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.b(helper);
    }
}
