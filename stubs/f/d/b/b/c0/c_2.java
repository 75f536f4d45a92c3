package f.d.b.b.c0;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): extractor.DefaultExtractorsFactory; nothing is extracted. */
public class c_2 {
}
