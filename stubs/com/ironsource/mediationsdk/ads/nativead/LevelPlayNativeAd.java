package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stands in for ironSource's LevelPlayNativeAd, only for the merged lambda ActionRunnable case 16
 * calls. No ads here.
 */
public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd ad) {
    }
}
