package com.ironsource;

/**
 * Stands in for an obfuscated ironSource ad view class (ActionRunnable case 14). No ads here.
 */
public class a7 {
    public void onUIReady() {
    }
}
