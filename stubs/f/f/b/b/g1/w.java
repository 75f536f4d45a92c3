package f.f.b.b.g1;

import com.google.android.exoplayer2.source.MediaSource;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): source.MediaSource, holding the real-name stand-in's source in a. */
public class w {
    public final MediaSource a;

    public w(MediaSource source) {
        this.a = source;
    }
}
