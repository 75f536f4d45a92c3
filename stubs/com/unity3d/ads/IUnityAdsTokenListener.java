package com.unity3d.ads;

/**
 * Stands in for Unity Ads' IUnityAdsTokenListener (ActionRunnable case 24).
 */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
