package f.f.b.b.i1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): trackselection.TrackSelection (type only). */
public interface f_2 {
}
