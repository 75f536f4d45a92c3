package com.unity3d.services.banners;

/**
 * Stands in for Unity Ads' BannerView, only for the merged lambda ActionRunnable case 27 calls. No ads
 * here.
 */
public class BannerView {
    public static void a(BannerView target) {
    }
}
