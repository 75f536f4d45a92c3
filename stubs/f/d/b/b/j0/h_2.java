package f.d.b.b.j0;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** ExoPlayer 2.8.4 as the older build obfuscates it (f.d.b.b = com.google.android.exoplayer2): upstream.DefaultDataSourceFactory, handing on to the real-name stand-in's factory (a). */
public class h_2 {
    public final DataSource.Factory a;

    public h_2(Context context, String userAgent) {
        a = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }
}
