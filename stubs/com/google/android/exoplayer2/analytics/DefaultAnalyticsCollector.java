/*
 * f ignores its argument and does nothing.
 */
package com.google.android.exoplayer2.analytics;

/**
 * Stands in for ExoPlayer 2.x's DefaultAnalyticsCollector, only for the merged lambda that
 * com.example.android.uamp.forapp.ActionRunnable (case 2) calls; the plain player has no
 * analytics.
 */
public final class DefaultAnalyticsCollector {
    public static void f(DefaultAnalyticsCollector collector) {}
}
