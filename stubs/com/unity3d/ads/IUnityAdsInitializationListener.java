package com.unity3d.ads;

/**
 * Stands in for Unity Ads' IUnityAdsInitializationListener (ActionRunnable's last branch).
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
