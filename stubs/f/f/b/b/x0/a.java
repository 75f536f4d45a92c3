package f.f.b.b.x0;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): analytics.AnalyticsCollector; nothing is collected. */
public class a {
    public a(f.f.b.b.l1.h_2 clock) {
    }
}
