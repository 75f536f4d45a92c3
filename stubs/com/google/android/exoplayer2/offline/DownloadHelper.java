/*
 * Building an e_2 triggers the report: it posts to f_4, which sets l to one empty row per period,
 * sets g and calls h.b, unless b() ran first.
 */
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for ExoPlayer 2.11's DownloadHelper (not served), under the names the newer build uses:
 * n = DEFAULT_TRACK_SELECTOR_PARAMETERS, o = DASH_FACTORY_CONSTRUCTOR, a = uri, b = mediaSource,
 * f_4 = callbackHandler, g = isPreparedWithMedia, h = callback, i = mediaPreparer,
 * l = track selections by period and renderer, b() = release. Nothing is decoded: preparing the media
 * gives one period with no tracks, and the callback hears of it on the handler.
 */
public final class DownloadHelper {
    public static final DefaultTrackSelector.Parameters n = DefaultTrackSelector.Parameters.L;
    public static final Constructor<DashFactory> o;

    static {
        try {
            o = DashFactory.class.getConstructor(com.google.android.exoplayer2.upstream.DataSource.Factory.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final String downloadType;
    public final Uri a;
    public final f.f.b.b.g1.w b;
    public final Handler f_4;
    public boolean g;
    public b h;
    public e_2 i;
    public List<f.f.b.b.i1.f_2>[][] l;
    public boolean released;

    public DownloadHelper(String downloadType, Uri uri, String cacheKey, f.f.b.b.g1.w mediaSource,
                          DefaultTrackSelector.Parameters parameters, f.f.b.b.t[] rendererCapabilities) {
        // cacheKey, parameters and rendererCapabilities are ignored.
        this.downloadType = downloadType;
        this.a = uri;
        this.b = mediaSource;
        this.f_4 = new Handler(f.f.b.b.l1.f0.m());
    }

    /** Releases the helper; a preparation still pending no longer reports. */
    public void b() {
        released = true;
    }

    /** Callback: a = onPrepareError, b = onPrepared. */
    public interface b {
        void a(DownloadHelper helper, IOException e);

        void b(DownloadHelper helper);
    }

    /**
     * MediaPreparer: prepares the media source for the helper, then reports on the helper's handler.
     * r = the prepared media periods.
     */
    public static final class e_2 {
        public final Period[] r = {new Period()};

        @SuppressWarnings("unchecked")
        public e_2(f.f.b.b.g1.w mediaSource, DownloadHelper helper) {
            // The media source is never prepared, and onPrepareError (a) is never called here.
            helper.f_4.post(() -> {
                if (helper.released) return;
                helper.l = new List[r.length][0];
                helper.g = true;
                helper.h.b(helper);
            });
        }
    }

    /** MediaPeriod; t = getStreamKeys: none, as no track is selected. */
    public static final class Period {
        public List<StreamKey> t(List<f.f.b.b.i1.f_2> trackSelections) {
            return Collections.emptyList();
        }
    }

    /** The DASH MediaSourceFactory the constructor in o builds (y: a = createMediaSource). */
    public static final class DashFactory implements f.f.b.b.g1.y {
        private final DashMediaSource.Factory factory;

        public DashFactory(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
            factory = new DashMediaSource.Factory(dataSourceFactory);
        }

        @Override
        public f.f.b.b.g1.w a(Uri uri) {
            return new f.f.b.b.g1.w(factory.a(uri));
        }
    }
}
