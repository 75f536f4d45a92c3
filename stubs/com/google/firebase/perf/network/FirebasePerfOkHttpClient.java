package com.google.firebase.perf.network;

import i.f_2;
import okhttp3.Callback;

/**
 * Stands in for Firebase Performance's FirebasePerfOkHttpClient (not served): enqueues the call as
 * it is and measures nothing. The older build passes its obfuscated okhttp Call, the newer the
 * real one.
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static void enqueue(f_2 call, Callback callback) {
        call.a.enqueue(callback);
    }

    public static void enqueue(okhttp3.Call call, Callback callback) {
        call.enqueue(callback);
    }
}
