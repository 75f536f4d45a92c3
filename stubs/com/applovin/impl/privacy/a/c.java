// Stands in for an AppLovin SDK internal (not served here): the privacy dialog whose button handler
// R8 merged into cat/DialogClickHandler. No ad SDK is linked, so no such dialog is made and the
// handler does nothing.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public class c {
    public static void g(c dialog, Uri uri, DialogInterface di, int which) {
    }
}
