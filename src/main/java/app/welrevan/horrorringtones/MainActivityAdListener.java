/*
 * Holds the activity and banner view that MainActivity hands to AdManager.loadBannerAd as the
 * banner listener.
 */
package app.welrevan.horrorringtones;

import com.google.android.gms.ads.AdView;

import shared.ringtones.core.ads.AdManager;

public class MainActivityAdListener implements AdManager.BannerListener {

    public final MainActivity activity;
    public final AdView adView;

    public MainActivityAdListener(MainActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }
}
