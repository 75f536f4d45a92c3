package com.mopub.mobileads;

import android.app.Activity;

/**
 * Stands in for an obfuscated MoPub SDK activity: its static field b a merged lambda reads and
 * drops (app.solbeno.db.ActionRunnable); ActionRunnable case 21 starts its destination a and
 * finishes it. MoPub is retired; nothing is shown.
 */
public class c extends Activity {
    public static Object b;
    public Class<?> a;
}
