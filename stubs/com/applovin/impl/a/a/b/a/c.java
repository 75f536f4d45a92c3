// Stands in for an obfuscated AppLovin SDK class (not served here): its click handler does nothing.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c {
    public static void a(c target, View view) {
    }
}
