package com.google.android.material.textfield;

/**
 * Stands in for an obfuscated Material text-field end-icon delegate (ActionRunnable case 7).
 */
public class e {
    public void t(boolean animate) {
    }
}
