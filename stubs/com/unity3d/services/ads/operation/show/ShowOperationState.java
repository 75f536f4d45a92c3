package com.unity3d.services.ads.operation.show;

/**
 * Stands in for Unity Ads' ShowOperationState, only for the merged lambda ActionRunnable case 26 calls. No ads
 * here.
 */
public class ShowOperationState {
    public static void c(ShowOperationState target) {
    }
}
