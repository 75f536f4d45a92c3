/*
 * Static hooks that take an activity and a placement name. Both bodies are empty, and the private
 * constructor prevents instances.
 */
package common.app.core.screen.events;

import android.app.Activity;

/**
 * Screen hooks for ads (ads aren't rebuilt here): nothing ever fills, so back and resume go straight
 * on.
 */
public final class ScreenEvents {
    private ScreenEvents() {
    }

    public static void onBack(Activity activity, String placement) {
    }

    public static void onResume(Activity activity, String placement) {
    }
}
