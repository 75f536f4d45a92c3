// Stands in for AppLovin's MaxNativeAd (not served here): no native ad ever loads.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
