package com.ironsource;

/**
 * Stands in for an obfuscated ironSource class (ActionRunnable case 17). No ads here.
 */
public class o9 {
    public void F() {
    }
}
