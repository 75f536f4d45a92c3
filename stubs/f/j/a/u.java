package f.j.a;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * com.squareup.picasso.Picasso as the older build obfuscates it: d = get, e = load(Uri), and the
 * request's a = into(ImageView, Callback). Hands on to the served Picasso.
 */
public final class u {
    private final Picasso picasso;

    private u(Picasso picasso) {
        this.picasso = picasso;
    }

    public static u d() {
        return new u(Picasso.get());
    }

    public Request e(Uri uri) {
        return new Request(picasso.load(uri));
    }

    /** RequestCreator. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void a(ImageView target, Callback callback) {
            creator.into(target, callback);
        }
    }
}
