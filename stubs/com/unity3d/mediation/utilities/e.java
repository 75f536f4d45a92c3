package com.unity3d.mediation.utilities;

import android.content.Context;

/**
 * Stands in for an obfuscated Unity Mediation utility (ActionRunnable case 22). No ads here.
 */
public class e {
    public void a(Context context) {
    }
}
