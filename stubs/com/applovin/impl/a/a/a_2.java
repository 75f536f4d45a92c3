// Stands in for an obfuscated AppLovin SDK class (not served here): its click handler does nothing.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void e(a_2 target, View view) {
    }
}
