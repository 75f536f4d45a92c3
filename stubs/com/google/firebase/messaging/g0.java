package com.google.firebase.messaging;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

/**
 * Stands in for Firebase Messaging's shared-preferences queue (obfuscated g0) that ActionRunnable
 * case 10 saves: preferences a, key b, separator c, entries d.
 */
public class g0 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
