/*
 * Turns the outcome of preparing a DownloadHelper into either an error toast or a queued download.
 * When preparation fails with an IOException, it shows a toast on the listener's activity and
 * calls a() on the hud. Otherwise it builds a dash DownloadRequest, with stream keys taken from
 * the helper's selections, and queues a DownloadTask on the previewer's executor. That task
 * carries a WallpaperSetCallback, which later reads this object's two fields.
 */
package app.welrevan.horrorringtones.wallpaper.live;

import android.widget.Toast;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;

import common.app.core.media.download.DownloadTask;
import common.app.core.media.download.StreamDownloader;

import f.f.b.b.i1.f_2;
import f.f.b.b.l1.f0;
import f.h.a.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class DownloadHelperCallback implements DownloadHelper.b {
    public DownloadHelperCallback(SetAsClickListener setAsClickListener, e_2 progressHud) {
        this.setAsClickListener = setAsClickListener;
        this.progressHud = progressHud;
    }

    /**
     * Error path: no request is built and nothing is queued, so a() is called on the hud here
     * rather than in WallpaperSetCallback.
     */
    @Override
    public void a(DownloadHelper helper, IOException iOException) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(iOException, "e");
        Toast.makeText(this.setAsClickListener.activity, "Fail to load! Please try again!", Toast.LENGTH_LONG).show();
        this.progressHud.a();
    }

    @Override
    public void b(DownloadHelper helper) {
        DownloadRequest request;
        Intrinsics.checkNotNullParameter(helper, "helper");
        // Becomes the last constructor argument of both requests below, derived from the stream
        // URI string through f0.u.
        byte[] data = f0.u(setAsClickListener.streamUri.toString());
        // helper.b holds the media source field that SetAsClickListener also tests; without one,
        // the request carries an empty stream key list.
        if (helper.b == null) {
            request = new DownloadRequest("ID", "dash", helper.a, Collections.emptyList(), (String) null, data);
        } else {
            f.f.b.b.j1.h_2.o(helper.g);
            ArrayList<StreamKey> streamKeys = new ArrayList<>();
            ArrayList<f_2> selections = new ArrayList<>();
            // For each outer index i, the selection lists of every inner index are merged into one
            // list and converted through helper.i.r[i].t. For example, with l of length 2 and
            // three inner lists each, the keys from index 0 are appended first, then those of
            // index 1.
            for (int i = 0; i < helper.l.length; i++) {
                // Cleared per index so that selections from the previous index are not converted a
                // second time.
                selections.clear();
                for (int i2 = 0; i2 < helper.l[i].length; i2++) {
                    selections.addAll(helper.l[i][i2]);
                }
                streamKeys.addAll(helper.i.r[i].t(selections));
            }
            request = new DownloadRequest("ID", "dash", helper.a, streamKeys, (String) null, data);
        }
        Intrinsics.checkNotNullExpressionValue(request, "helper.getDownloadReques\u2026                        )");
        LPreviewerActivity previewer = setAsClickListener.previewer;
        WallpaperSetCallback wallpaperSetCallback = new WallpaperSetCallback(this);

        StreamDownloader downloader = new StreamDownloader(request.l, request.m, previewer.getApplicationContext());
        // The executor has a single thread, so tasks queued by repeated taps run one after another
        // in submission order.
        previewer.executor.execute(new DownloadTask(downloader, previewer, wallpaperSetCallback));
    }

    public final SetAsClickListener setAsClickListener;
    public final e_2 progressHud;
}
