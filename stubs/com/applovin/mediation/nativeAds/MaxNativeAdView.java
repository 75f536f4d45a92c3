// Stands in for AppLovin's MaxNativeAdView (not served here): b is its obfuscated ad-click handler,
// which does nothing as no ad ever loads.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
