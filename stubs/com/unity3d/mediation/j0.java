package com.unity3d.mediation;

import android.content.Context;

/**
 * Stands in for Unity Mediation's obfuscated ad-unit load controller (ActionRunnable case 22): its
 * context a_4 and its utilities q. No ads here.
 */
public class j0 {
    public Context a_4;
    public Object q;
}
