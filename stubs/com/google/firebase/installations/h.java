package com.google.firebase.installations;

/**
 * Stands in for an obfuscated Firebase Installations class (ActionRunnable case 9). Firebase is not
 * in this build; nothing is registered.
 */
public class h {
    public void b(boolean forceRefresh) {
    }
}
