// Stands in for an AppLovin SDK internal (not served here): the ad view whose click handler R8
// merged into cat/ClickHandler. No ad SDK is linked, so no such view is made and the handler does
// nothing.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.view.View;

public class d {
    public static void v(d presenter, Activity activity, com.applovin.impl.sdk.n sdk, View view) {
    }
}
