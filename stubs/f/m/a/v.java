package f.m.a;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * com.squareup.picasso.Picasso as the newer build obfuscates it: d = get, e = load(Uri),
 * f = load(String), and the request's c = into(ImageView, Callback). Hands on to the served Picasso.
 */
public final class v {
    private final Picasso picasso;

    private v(Picasso picasso) {
        this.picasso = picasso;
    }

    public static v d() {
        return new v(Picasso.get());
    }

    public Request e(Uri uri) {
        return new Request(picasso.load(uri));
    }

    public Request f(String path) {
        return new Request(picasso.load(path));
    }

    /** RequestCreator. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void c(ImageView target, Callback callback) {
            creator.into(target, callback);
        }
    }
}
