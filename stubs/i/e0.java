package i;

import okhttp3.Request;

/**
 * okhttp3.Request as the older build obfuscates it (okhttp3 = i), with its Builder a (e = url,
 * a = build). Hands on to the served okhttp Request.
 */
public final class e0 {
    public final Request a;

    e0(Request request) {
        this.a = request;
    }

    public static final class a {
        private final Request.Builder builder = new Request.Builder();

        public a e(String url) {
            builder.url(url);
            return this;
        }

        public e0 a() {
            return new e0(builder.build());
        }
    }
}
