/*
 * Offers onGranted and onDenied, each given the activity; both bodies are empty, so either call
 * has no effect.
 */
package shared.ringtones.core.util;

import android.app.Activity;

/**
 * Receives the result of the older build's runtime-permission request (request code 1991). Nothing
 * in this build asks, so both answers are only hooks.
 */
public class PermissionHelper {

    public void onGranted(Activity activity) {
    }

    public void onDenied(Activity activity) {
    }
}
