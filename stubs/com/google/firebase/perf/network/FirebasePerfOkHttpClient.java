package com.google.firebase.perf.network;

import okhttp3.Callback;

/**
 * Stands in for Firebase Performance's FirebasePerfOkHttpClient (not served): enqueues the call as
 * it is and measures nothing.
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static void enqueue(okhttp3.Call call, Callback callback) {
        call.enqueue(callback);
    }
}
