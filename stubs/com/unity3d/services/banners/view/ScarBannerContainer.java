package com.unity3d.services.banners.view;

/**
 * Stands in for Unity Ads' ScarBannerContainer, only for the merged lambda ActionRunnable case 28 calls. No ads
 * here.
 */
public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
