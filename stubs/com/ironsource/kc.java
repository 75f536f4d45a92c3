package com.ironsource;

/**
 * Stands in for an obfuscated ironSource class (ActionRunnable cases 13 and 15). No ads here.
 */
public class kc {
    public boolean f_3;

    public static class b {
        public void onUIReady() {
        }
    }
}
