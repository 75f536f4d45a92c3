package i;

import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient as the older build obfuscates it (the letter follows Request = e0); b = newCall.
 * Hands on to a served OkHttpClient.
 */
public final class c0 {
    public final OkHttpClient a;

    public c0(OkHttpClient client) {
        this.a = client;
    }

    public f_2 b(e0 request) {
        return new f_2(a.newCall(request.a));
    }
}
