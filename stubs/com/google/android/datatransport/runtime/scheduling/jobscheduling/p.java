/*
 * Holds a single public object field, d, that starts as null.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stands in for an obfuscated Google datatransport class (a job's runner) that ActionRunnable
 * case 1 reads: field d is its synchronization guard.
 */
public class p {
    public Object d;
}
