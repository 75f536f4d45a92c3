package com.unity3d.mediation.ad;

/**
 * Stands in for an obfuscated Unity Mediation ad listener (ActionRunnable case 23). No ads here.
 */
public class c {
    public void b() {
    }
}
