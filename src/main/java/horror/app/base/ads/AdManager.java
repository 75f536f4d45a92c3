/*
 * A single shared instance whose onBackPressed and onResume take an activity and a placement and
 * return at once, so callers carry on unchanged.
 */
package horror.app.base.ads;

import android.app.Activity;

/**
 * The wallpaper screens' ad hooks (ads aren't rebuilt here): nothing ever fills, so back and resume
 * go straight on.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();

    /** Would show placement's interstitial on leaving the screen; none is ever loaded. */
    public void onBackPressed(Activity activity, String placement) {
    }

    /** Would load placement's interstitial; none ever fills. */
    public void onResume(Activity activity, String placement) {
    }
}
