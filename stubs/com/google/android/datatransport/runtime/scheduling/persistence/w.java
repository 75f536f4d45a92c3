/*
 * The section passed to w is ignored: it never runs, and the result is always null.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Stands in for Google datatransport's event store (obfuscated w); w(section) runs a critical
 * section. Nothing is stored here.
 */
public class w {
    public Object w(Object criticalSection) {
        return null;
    }
}
