package com.mopub.mobileads;

/**
 * Stands in for an obfuscated MoPub SDK class whose static field b a merged lambda reads and
 * drops (app.solbeno.db.ActionRunnable). MoPub is retired; the field holds nothing.
 */
public final class c {
    public static Object b;
}
