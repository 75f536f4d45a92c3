package com.unity3d.services.ads.gmascar.managers;

/**
 * Stands in for Unity Ads' BiddingBaseManager, only for the merged lambda ActionRunnable case 25 calls. No ads
 * here.
 */
public class BiddingBaseManager {
    public static void a(BiddingBaseManager target) {
    }
}
