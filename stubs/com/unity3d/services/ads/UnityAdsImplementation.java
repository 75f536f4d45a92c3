package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

/**
 * Stands in for Unity Ads' UnityAdsImplementation, only for the merged lambda ActionRunnable case 24 calls. No ads
 * here.
 */
public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener target) {
    }
}
