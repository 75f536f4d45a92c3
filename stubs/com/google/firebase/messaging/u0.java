package com.google.firebase.messaging;

import android.content.Intent;

/**
 * Stands in for Firebase Messaging's pending intent work (obfuscated u0), for ActionRunnable case
 * 11: the intent a and its pending result b.
 */
public class u0 {
    public Intent a;
    public final Result b = new Result();

    /** The pending result; trySetResult completes it once. */
    public static class Result {
        public boolean done;

        public boolean trySetResult(Object value) {
            if (done) return false;
            done = true;
            return true;
        }
    }
}
