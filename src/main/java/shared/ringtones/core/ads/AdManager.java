/*
 * Keeps a static registry of placements that loadAd fills. loadBannerAd and showAd return without
 * acting, and the banner listener is never called.
 */
package shared.ringtones.core.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the older build's ad manager (ads aren't rebuilt here): it never fills, so no
 * placement ever has a loaded ad and ad-gated actions go straight on.
 */
public final class AdManager {
    public static final AdManager instance = new AdManager();
    /**
     * The map is static and public, so every caller sees the same one.
     */
    public static final Map<String, AdPlacement> placements = new HashMap<>();

    /** Told when a banner loads; none ever does. */
    public interface BannerListener {
    }

    public void loadBannerAd(Activity activity, String placement, BannerListener listener) {
    }

    /** Registers the placement; its providers never load. */
    public void loadAd(Activity activity, String placement) {
        // A repeated loadAd for the same name keeps the first AdPlacement and its list.
        if (!placements.containsKey(placement)) placements.put(placement, new AdPlacement());
    }

    public void showAd(Activity activity, String placement) {
    }
}
