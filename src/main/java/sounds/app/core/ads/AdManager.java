/*
 * A shared INSTANCE whose init only sets started and whose showInterstitial reports false, so
 * callers proceed as if nothing was shown.
 */
package sounds.app.core.ads;

import android.app.Activity;
import android.app.Application;

import app.welrevan.horrorringtones.admanager.Config;

/**
 * Stand-in for the older build's ad manager (ads aren't rebuilt here): it keeps the config it is
 * given, starts, and never fills, so an interstitial request goes straight on.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /**
     * The config is static, so whatever any caller sets is the value all code reads.
     */
    public static Config config;
    public boolean started;

    public void init(Application application) {
        started = true;
    }

    /** Never fills: returns false, as no ad was shown. */
    public boolean showInterstitial(Activity activity, String placement) {
        return false;
    }
}
