package d.h.j;

import android.view.View;

import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat as the older build obfuscates it: a = its view-animator map. */
public final class n {
    public static final WeakHashMap<View, s> a = new WeakHashMap<>();

    private n() {}
}
