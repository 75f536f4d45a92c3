// Stands in for Play Core's obfuscated logger of the app-update client (Play Core is not served here):
// e is the shared logger, b logs an error, d an info line.
package com.google.android.play.core.appupdate;

import android.util.Log;

public final class t {
    public static final t e = new t();

    public void b(String format, Object... args) {
        Log.e("AppUpdate", String.format(format, args));
    }

    public void d(String format, Object... args) {
        Log.i("AppUpdate", String.format(format, args));
    }
}
