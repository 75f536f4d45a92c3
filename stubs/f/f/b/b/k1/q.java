package f.f.b.b.k1;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** ExoPlayer 2.11 as the newer build obfuscates it (f.f.b.b = com.google.android.exoplayer2): upstream.DefaultDataSourceFactory, handing on to the real-name stand-in's factory (a), which it also is. */
public class q implements DataSource.Factory {
    public final DataSource.Factory a;

    public q(Context context, String userAgent, Object listener) {
        // The listener is ignored; the library adds it to every source it makes.
        a = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        return a.createDataSource();
    }
}
