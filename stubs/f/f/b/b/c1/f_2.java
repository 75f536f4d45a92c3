package f.f.b.b.c1;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): extractor.DefaultExtractorsFactory; nothing is extracted. */
public class f_2 {
}
